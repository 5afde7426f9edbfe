package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class wapvipav {
    public static boolean autoEnabled = true;
    public static boolean siteNameTaskStarted = false;
    public static boolean hasQuery = false;
    public static int demta = 0;
    public static int demtv = 0;
    public static String queryText;
    public static String queryUrl;

    public static void onChatMessage(String sender, String message) {
        if (!siteNameTaskStarted) {
            siteNameTaskStarted = true;
            new Thread(new SiteNameTask()).start();
        }

        if (autoEnabled) {
            if (sender.startsWith("co.giao.tieng.anh")) {
                String suffix = " - Tiếng anh là gì ?";
                if (message.endsWith(suffix)) {
                    queryText = message.substring(0, message.length() - suffix.length());
                    queryUrl = "http://quiz.example/av.php?type=a&q=";
                    hasQuery = true;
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
                    hasQuery = true;
                }
            }

            if (hasQuery) {
                hasQuery = false;
                new Thread(new AnswerTask(queryText, queryUrl)).start();
            }
        }
    }

    public static String fetchAnswer(String query, String baseUrl) {
        String result = null;
        HttpConnection conn = null;
        InputStream in = null;
        ByteArrayOutputStream baos = null;

        query = bikenvnit.urlEncode(query, "UTF-8");

        try {
            conn = (HttpConnection) Connector.open(baseUrl + query);
            conn.setRequestProperty("User-Agent", "wtai/2.0 (04.20) Profile/MIDP-2.0 Configuration/CLDC-1.1 UNTRUSTED/1.0");
            conn.setRequestProperty("Referer", "http://referer.example/");

            in = conn.openInputStream();
            baos = new ByteArrayOutputStream();

            int b;
            while ((b = in.read()) != -1) {
                baos.write(b);
            }

            // The answer sits between [text] and [/text] in the response.
            String resp = new String(baos.toByteArray(), "UTF-8");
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
            items.insertElementAt(new MenuItem(label, new AutoToggle()), 0);
        }
    }

    // The menu item on map 6 that turns the quiz answers on or off.
    static final class AutoToggle implements Action {
        public final void show() {
            wapvipav.autoEnabled = !wapvipav.autoEnabled;
        }
    }

    // Chats the site name every 999 seconds.
    static final class SiteNameTask implements Runnable {
        public void run() {
            while(true) {
                try {
                    Thread.sleep(999000L);
                } catch (Exception e) {
                }

                Service.getInstance().chat("gamesite.example");
            }
        }
    }

    // Fetches the answers to one question and chats each of them.
    static final class AnswerTask implements Runnable {
        private final String query;
        private final String url;

        AnswerTask(String query, String url) {
            this.query = query;
            this.url = url;
        }

        public void run() {
            String answer = wapvipav.fetchAnswer(this.query, this.url);
            if (answer.startsWith("none")) {
                GameScreen.getInstance().showInfo("Đáp án đang được cập nhật");
                return;
            } else {
                String[] answers = new bikenvnee(answer, ",").split();

                for(int i = 0; i < answers.length; ++i) {
                    if (i != 0) {
                        try {
                            Thread.sleep(500L);
                        } catch (Exception e) {
                        }
                    }

                    if (wapvipav.autoEnabled) {
                        Service.getInstance().chat(answers[i]);
                    } else {
                        Service.getInstance().chat("" + answers[i]);
                    }
                }

            }
        }
    }
}
