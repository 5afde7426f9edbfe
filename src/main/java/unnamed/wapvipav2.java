package unnamed;

public final class wapvipav2 implements Action {
   public final void show() {
      wapvipav.autoEnabled = !wapvipav.autoEnabled;
   }
}
