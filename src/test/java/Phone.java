import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import main.GameCanvas;
import main.GameMidlet;
import org.microemu.app.Headless;
import unnamed.Action;
import unnamed.GameScreen;
import unnamed.MenuItem;

// Boots the real start once per JVM and drives it as a player would: the feed, the Menu, the commands.
final class Phone {
   private static boolean booted;

   static synchronized void boot() throws Exception {
      if (!booted) {
         booted = true;
         System.setIn(new ByteArrayInputStream(new byte[0]));
         Headless.main(new String[] {"--appclassloader", "system", "main.GameMidlet"});
      }
      shown(GameCanvas.class);
   }

   static Displayable current() {
      return GameMidlet.instance == null ? null : Display.getDisplay(GameMidlet.instance).getCurrent();
   }

   // Waits until the phone shows a screen of that type (the phone sets screens on its own thread).
   static Displayable shown(Class<?> type) throws InterruptedException {
      for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
         Thread.sleep(50);
      }
      if (!type.isInstance(current())) {
         fail("shown: " + current() + ", not a " + type.getSimpleName());
      }
      return current();
   }

   static int mark() {
      return GameCanvas.lines.size();
   }

   // Puts the game canvas back and opens its Menu.
   static List menu() throws InterruptedException {
      GameScreen.closeDialogs();
      GameCanvas canvas = (GameCanvas) shown(GameCanvas.class);
      canvas.commandAction(canvas.menuCommand, canvas);
      return (List) shown(List.class);
   }

   static String[] labels(List list) {
      String[] labels = new String[list.size()];
      for (int i = 0; i < labels.length; i++) {
         labels[i] = list.getString(i);
      }
      return labels;
   }

   // Opens the Menu and chooses the item whose label ends with the given text; returns its Action.
   static Action choose(String label) throws InterruptedException {
      List list = menu();
      String[] labels = labels(list);
      for (int i = 0; i < labels.length; i++) {
         if (labels[i].endsWith(label)) {
            list.setSelectedIndex(i, true);
            GameCanvas.instance.commandAction(List.SELECT_COMMAND, list);
            return ((MenuItem) GameCanvas.instance.items.elementAt(i)).action;
         }
      }
      fail("no menu item " + label + " in " + String.join(" | ", labels));
      return null;
   }

   // Waits until the canvas has shown the line at or after the mark; returns its index.
   static int waitFor(int from, String line) throws InterruptedException {
      for (int i = 0; i < 200; i++) {
         int index = GameCanvas.lines.subList(from, GameCanvas.lines.size()).indexOf(line);
         if (index != -1) {
            return from + index;
         }
         Thread.sleep(100);
      }
      fail("not shown: " + line + " in " + GameCanvas.lines.subList(from, GameCanvas.lines.size()));
      return -1;
   }

   static int count(int from, String line) {
      return java.util.Collections.frequency(GameCanvas.lines.subList(from, GameCanvas.lines.size()), line);
   }

   // Presses the screen's command held in the named field, on the displayable shown.
   static void press(Object screen, String commandField) throws Exception {
      Field field = screen.getClass().getDeclaredField(commandField);
      field.setAccessible(true);
      ((javax.microedition.lcdui.CommandListener) screen).commandAction((Command) field.get(screen), current());
   }
}
