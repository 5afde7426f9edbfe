package unnamed;

public final class AutoLoginTask {
   public static boolean active = false;
   private boolean start;

   public AutoLoginTask(boolean start) {
      this.start = start;
   }

   public final void execute() {
      active = this.start;
   }
}
