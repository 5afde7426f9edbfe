// Stand-in for the game client's canvas: paints the map, the last lines shown and the add-on's overlay;
// its Menu command builds the menu items the way the game does and runs the one chosen.
package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

import unnamed.MenuItem;
import unnamed.SettingsScreen;
import unnamed.Texts;
import unnamed.World;
import unnamed.wapviphack1;
import unnamed.wapvipav;

public final class GameCanvas extends Canvas implements CommandListener {
   public static GameCanvas instance;
   public static final Vector lines = new Vector();
   public final Command menuCommand = new Command("Menu", Command.SCREEN, 0);
   private final Command backCommand = new Command("Quay lại", Command.BACK, 1);
   public Vector items;

   GameCanvas() {
      instance = this;
      addCommand(menuCommand);
      setCommandListener(this);
   }

   public static void showMessage(String text) {
      lines.addElement(text);
      instance.repaint();
   }

   public static void resetInput() {
      // The game forgets the keys held; this stand-in holds none.
   }

   public void paint(Graphics g) {
      g.setColor(0xFFFFFF);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0);
      g.drawString("Map " + World.mapId, 0, 0, Graphics.TOP | Graphics.LEFT);
      int height = g.getFont().getHeight();
      int n = lines.size();
      for (int i = Math.max(0, n - 5); i < n; i++) {
         g.drawString((String) lines.elementAt(i), 0, getHeight() - height * (n - i), Graphics.TOP | Graphics.LEFT);
      }
      wapviphack1.getInstance().draw(g);
   }

   public void commandAction(Command command, Displayable displayable) {
      Display display = Display.getDisplay(GameMidlet.instance);
      if (command == menuCommand) {
         items = new Vector();
         items.addElement(new MenuItem(Texts.settingsTexts[0], new SettingsScreen()));
         wapvipav.addToggleItem(items);
         wapviphack1.getInstance().addShopMenu(items);
         wapviphack1.getInstance().addBoardMenu(items);
         List list = new List("Menu", List.IMPLICIT);
         for (int i = 0; i < items.size(); i++) {
            list.append(((MenuItem) items.elementAt(i)).label, null);
         }
         list.addCommand(backCommand);
         list.setCommandListener(this);
         display.setCurrent(list);
         return;
      }
      display.setCurrent(this);
      if (command == List.SELECT_COMMAND) {
         ((MenuItem) items.elementAt(((List) displayable).getSelectedIndex())).action.show();
      }
   }
}
