package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

public final class wapvipav {
    public static boolean autoEnabled = true;
    public static boolean bs1 = false;
    public static boolean bs2 = false;
    public static int demta = 0;
    public static int demtv = 0;
    public static String queryText;
    public static String queryUrl;

    public static void onChatMessage(String sender, String message) {
        if (!bs1) {
            bs1 = true;
            new Thread(new wapvipav3()).start();
        }

        if (autoEnabled) {
            if (sender.startsWith("co.giao.tieng.anh")) {
                String suffix = " - Tiếng anh là gì ?";
                if (message.endsWith(suffix)) {
                    queryText = message.substring(0, message.length() - suffix.length());
                    queryUrl = "http://quiz.example/av.php?type=a&q=";
                    bs2 = true;
                } else {
                    String award = "Chúc mừng bạn " + GameData.getInstance().player.getName()
                            + " đã trả lời đúng trong thời gian ngắn nhất";
                    if (message.endsWith(award)) {
                        demta++;
                        GameScreen.getInstance().showInfo("Bạn trả lời được " + demta + " câu tiếng Anh!");
                    }
                    return;
                }
            } else if (sender.startsWith("co.giao.tieng.viet")) {
                if (message.indexOf("...") == -1) {
                    String awardV = "Chúc mừng bạn " + GameData.getInstance().player.getName()
                            + " đã trả lời đúng trong thời gian ngắn nhất";
                    if (message.endsWith(awardV)) {
                        demtv++;
                        GameScreen.getInstance().showInfo("Bạn trả lời được " + demtv + " câu tiếng Việt !");
                    }
                    return;
                } else {
                    queryText = message;
                    queryUrl = "http://quiz.example/av.php?type=v&q=";
                    bs2 = true;
                }
            }

            if (bs2) {
                bs2 = false;
                new Thread(new wapvipav4(queryText, queryUrl)).start();
            }
        }
    }

    public static String fetchAnswer(String query, String baseUrl) {
        String result = null;
        HttpConnection conn = null;
        InputStream in = null;
        ByteArrayOutputStream baos = null;
        byte[] raw = null;

        query = bikenvnit.urlEncode(query, "UTF-8");

        try {
            conn = (HttpConnection) Connector.open(baseUrl + query);
            conn.setRequestProperty("User-Agent", "wtai/2.0 (04.20) Profile/MIDP-2.0 Configuration/CLDC-1.1 UNTRUSTED/1.0");
            conn.setRequestProperty("Referer", "http://referer.example/");

            in = ((InputConnection) conn).openInputStream();
            baos = new ByteArrayOutputStream();

            int b;
            while ((b = in.read()) != -1) {
                baos.write(b);
            }

            raw = baos.toByteArray();

            // The answer sits between [text] and [/text] in the response.
            String resp = new String(raw, "UTF-8");
            int start = resp.indexOf("[text]");
            int end = resp.indexOf("[/text]", start);
            result = resp.substring(start + 6, end);
        } catch (Exception e) {
            result = "none";
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
            }
        }

        return result;
    }

    public static void addToggleItem(Vector items) {
        if (World.mapId == 6) {
            String label = (autoEnabled ? "Tắt" : "Bật") + " auto";
            items.insertElementAt(new MenuItem(label, new wapvipav2()), 0);
        }
    }
}
