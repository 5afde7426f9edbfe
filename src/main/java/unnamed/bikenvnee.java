package unnamed;

import java.util.Vector;

public final class bikenvnee {
   private String text;
   private String separator;

   public bikenvnee(String text, String separator) {
      this.text = text;
      this.separator = separator;
   }

   // The pieces of the text between the separators.
   public final String[] split() {
      Vector pieces = new Vector();
      int start = 0;
      int end;
      while((end = this.text.indexOf(this.separator, start)) != -1) {
         pieces.addElement(this.text.substring(start, end));
         start = end + this.separator.length();
      }

      pieces.addElement(this.text.substring(start));
      String[] result = new String[pieces.size()];
      pieces.copyInto(result);
      return result;
   }
}
