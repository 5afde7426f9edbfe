import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import main.GameMidlet;
import org.junit.Test;

public class StartTest {
   @Test
   public void menuListsSettingsAndBoardItemsOnTheMap() throws Exception {
      Phone.boot();
      GameMidlet.feed("map 5");
      String menu = Arrays.toString(Phone.labels(Phone.menu()));
      assertEquals("[Cài đặt, Bật  auto làm bánh vui vẻ 1, Bật  auto làm bánh vui vẻ 2, Bật  auto làm bánh hạnh phúc,"
            + " Nhận quà nhanh, Bật  auto ném pháo Xu, Bật  auto ném pháo Lượng]", menu);
      GameMidlet.feed("map 3");
      assertTrue(Arrays.toString(Phone.labels(Phone.menu())).startsWith("[Cài đặt, Nhận quà nhanh, "));
   }
}
