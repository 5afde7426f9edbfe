// Stand-in for the game client's menu item: a label and the Action that choosing it runs.
package unnamed;

public final class MenuItem {
   public final String label;
   public final Action action;

   public MenuItem(String label, Action action) {
      this.label = label;
      this.action = action;
   }
}
