// Stand-in for the game client's menu action: what a menu item does when it is chosen.
package unnamed;

public interface Action {
   void show();
}
