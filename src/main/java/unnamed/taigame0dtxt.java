package unnamed;

public final class taigame0dtxt {
    static String currentTitle;
    static String currentHint;
    static String birthdayArea = "Khu Sinh nhật";
    static String[] autoLabels = { "Auto Cảm Xúc", "Auto Hành Động", " " };
    static String[] chatLabels = { "Nhái :))", "Bật", "Tắt", "Nhập tên nick nhái",
            "Đã bật chức năng nhái chat", "Đã tắt chức năng nhái chat", ":" };
    static String[] j2;
    static String[] commonButtons = { "Xong", "OK", "Hủy",
            "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.", "NPC Sinh nhật" };
    static String[] roomCodes = { "mr", "lr", "hr", "tr" };
    static String[] t2;
}
