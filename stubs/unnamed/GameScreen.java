// Stand-in for the game client's screen: info lines go to the game canvas.
package unnamed;

import javax.microedition.lcdui.Display;

import main.GameCanvas;
import main.GameMidlet;

public final class GameScreen {
   private static final GameScreen instance = new GameScreen();

   public static GameScreen getInstance() {
      return instance;
   }

   public void showInfo(String text) {
      GameCanvas.showMessage(text);
   }

   public static void closeDialogs() {
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
   }
}
