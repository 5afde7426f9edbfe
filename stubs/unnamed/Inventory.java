// Stand-in for the game client's inventory: using an item is sent to the game's server.
package unnamed;

public final class Inventory {
   private static final Inventory instance = new Inventory();

   public static Inventory getInstance() {
      return instance;
   }

   public void useItem(int itemId, int target) {
      Service.send("useItem " + itemId + " " + target);
   }
}
