// Stand-in for the game client's data: the logged-in player, named guest.
package unnamed;

public final class GameData {
   private static final GameData instance = new GameData();
   public final Player player = new Player();

   public static GameData getInstance() {
      return instance;
   }

   public static final class Player {
      public String getName() {
         return "guest";
      }
   }
}
