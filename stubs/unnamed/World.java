// Stand-in for the game client's world state: the map the player is on and the selected object.
package unnamed;

public final class World {
   public static int mapId;
   public static int selectedId = -1;
}
