// Stand-in for the quiz answer server that wapvipav asks: serves /av.php?type=T&q=Q on 127.0.0.1 from a
// UTF-8 file of T|question|answers lines, as [text]answers[/text], or an empty body for an unknown question.
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class QuizServer {
   public static HttpServer start(int port, String file) throws IOException {
      Map<String, String> answers = new HashMap<>();
      for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
         int bar = line.lastIndexOf('|');
         if (bar > 0) {
            answers.put(line.substring(0, bar), line.substring(bar + 1));
         }
      }
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      server.createContext("/av.php", exchange -> {
         Map<String, String> params = new HashMap<>();
         String query = exchange.getRequestURI().getRawQuery();
         for (String pair : (query == null ? "" : query).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
               params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
         }
         String answer = answers.get(params.get("type") + "|" + params.get("q"));
         byte[] body = (answer == null ? "" : "[text]" + answer + "[/text]").getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
         exchange.getResponseBody().write(body);
         exchange.close();
      });
      server.start();
      return server;
   }

   public static void main(String[] args) throws IOException {
      start(Integer.parseInt(args[0]), args[1]);
   }
}
