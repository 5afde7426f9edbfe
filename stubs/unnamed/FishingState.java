// Stand-in for the game client's fishing state: not 0 while the player is fishing.
package unnamed;

public final class FishingState {
   public static int status;
}
