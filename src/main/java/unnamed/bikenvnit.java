package unnamed;

import java.io.UnsupportedEncodingException;

public final class bikenvnit {
   // Percent-encodes the text's bytes in that charset; A-Z a-z 0-9 - _ . * stay, a space becomes +.
   public static String urlEncode(String text, String charset) {
      byte[] bytes;
      try {
         bytes = text.getBytes(charset);
      } catch (UnsupportedEncodingException e) {
         bytes = text.getBytes();
      }

      String hex = "0123456789ABCDEF";
      StringBuffer out = new StringBuffer();
      for(int i = 0; i < bytes.length; ++i) {
         int b = bytes[i] & 255;
         if (b >= 'a' && b <= 'z' || b >= 'A' && b <= 'Z' || b >= '0' && b <= '9' || "-_.*".indexOf(b) != -1) {
            out.append((char) b);
         } else if (b == ' ') {
            out.append('+');
         } else {
            out.append('%').append(hex.charAt(b >> 4)).append(hex.charAt(b & 15));
         }
      }

      return out.toString();
   }
}
