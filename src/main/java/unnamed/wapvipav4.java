package unnamed;

final class wapvipav4 implements Runnable {
   private final String query;
   private final String url;

   wapvipav4(String query, String url) {
      this.query = query;
      this.url = url;
   }

   public void run() {
      String[] answers = null;
      String answer = null;

      answer = wapvipav.fetchAnswer(this.query, this.url);
      if (answer.startsWith("none")) {
         GameScreen.getInstance().showInfo("Đáp án đang được cập nhật");
         return;
      } else {
         answers = (new bikenvnee(answer, ",")).split();

         for(int i = 0; i < answers.length; ++i) {
            if (i != 0) {
               try {
                  Thread.sleep(500L);
               } catch (Exception e) {
               }
            }

            if (wapvipav.autoEnabled) {
               Service.getInstance().chat(answers[i]);
            } else {
               Service.getInstance().chat("" + answers[i]);
            }
         }

      }
   }
}
