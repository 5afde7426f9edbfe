package unnamed;

final class wapvipav3 implements Runnable {
   public void run() {
      while(true) {
         try {
            Thread.sleep(999000L);
         } catch (Exception e) {
         }

         Service.getInstance().chat("gamesite.example");
      }
   }
}
