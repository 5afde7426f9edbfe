// Stand-in for the game client's MIDlet: shows the game canvas, starts the add-on's thread and reads the
// game server's feed from standard input, one pushed message a line (see README).
package main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.FishingState;
import unnamed.World;
import unnamed.wapviphack1;
import unnamed.wapvipav;

public final class GameMidlet extends MIDlet implements Runnable {
   public static GameMidlet instance;

   protected void startApp() {
      if (instance == null) {
         instance = this;
         new GameCanvas();
         wapviphack1.getInstance().start();
         Thread feed = new Thread(this);
         feed.setDaemon(true);
         feed.start();
      }
      Display.getDisplay(this).setCurrent(GameCanvas.instance);
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
   }

   public void run() {
      try {
         BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
         for (String line; (line = in.readLine()) != null;) {
            try {
               feed(line);
            } catch (RuntimeException e) {
               System.out.println("? " + line);
            }
         }
      } catch (IOException e) {
      }
   }

   // What the game's server pushes: chat SENDER TEXT, msg TEXT, map N, fish N or load N.
   public static void feed(String line) {
      int space = line.indexOf(' ');
      String kind = line.substring(0, space);
      String text = line.substring(space + 1);
      if (kind.equals("chat")) {
         GameCanvas.showMessage(text);
         space = text.indexOf(' ');
         wapvipav.onChatMessage(text.substring(0, space), text.substring(space + 1));
      } else if (kind.equals("msg")) {
         GameCanvas.showMessage(text);
         wapviphack1.check(text);
      } else if (kind.equals("map")) {
         World.mapId = Integer.parseInt(text);
      } else if (kind.equals("fish")) {
         FishingState.status = Integer.parseInt(text);
      } else if (kind.equals("load")) {
         wapviphack1.getInstance().load = Byte.parseByte(text);
         wapviphack1.getInstance().draw = true;
      } else {
         throw new IllegalArgumentException(line);
      }
      GameCanvas.instance.repaint();
   }
}
