// Stand-in for the game client's network service: each message it would send to the game's server is
// shown on the game canvas and printed as one line; the server moves the player at once.
package unnamed;

import main.GameCanvas;

public final class Service {
   private static final Service instance = new Service();

   public static Service getInstance() {
      return instance;
   }

   public void chat(String text) {
      send("chat " + text);
   }

   public void changeMap(int mapId, int gate) {
      send("changeMap " + mapId + " " + gate);
      World.mapId = mapId;
   }

   public void sendItemAction(int itemId, int action, int index) {
      send("itemAction " + itemId + " " + action + " " + index);
   }

   public void openFishShop() {
      send("openFishShop");
   }

   static void send(String message) {
      System.out.println("> " + message);
      GameCanvas.showMessage("> " + message);
   }
}
