package unnamed;

public final class Texts {
   // Read by SettingsScreen by index; [16] is the name of its record store.
   public static final String[] settingsTexts = {
      "Cài đặt",
      "Thêm nick",
      "Danh sách nick",
      "Số lần",
      "Thời gian chờ (giây)",
      "Mã",
      "Giá trị",
      "OK",
      "Quay lại",
      "Nhập nick",
      "Mỗi nick có dạng mã:giá trị, các nick cách nhau bởi dấu phẩy.",
      "Số lần: số lần tự đăng nhập lại.",
      "Thời gian chờ: số giây giữa hai lần đăng nhập.",
      "Nhập mã và giá trị của nick.",
      "Lỗi",
      "Bạn chưa nhập đủ hoặc nhập sai!",
      "caidat",
      "Đã lưu cài đặt",
      "Không lưu được cài đặt"
   };
}
