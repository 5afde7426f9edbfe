import static main.GameMidlet.feed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Vector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;
import main.GameCanvas;
import main.GameMidlet;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;
import unnamed.*;

// Boots the real start in MicroEmulator and plays it as a user would: the server feed, the Menu, the commands.
public class GameTest {
   static final Vector<?> lines = GameCanvas.lines;

   @BeforeClass
   public static void boot() throws Exception {
      System.setIn(new ByteArrayInputStream(new byte[0]));
      Headless.main(new String[] {"--appclassloader", "system", "main.GameMidlet"});
      shown(GameCanvas.class);
   }

   // Waits until the phone, which sets screens on its own thread, shows that screen or one of that class.
   static Displayable shown(Object screen) throws InterruptedException {
      Displayable current = null;
      for (int i = 0; i < 100; i++, Thread.sleep(50)) {
         current = GameMidlet.instance == null ? null : Display.getDisplay(GameMidlet.instance).getCurrent();
         if (current == screen || screen instanceof Class && ((Class<?>) screen).isInstance(current)) {
            return current;
         }
      }
      throw new AssertionError("shown: " + current + ", not " + screen);
   }

   // Opens the Menu; chooses the item whose label ends with choice and returns its Action, or returns the labels.
   static Object menu(String choice) throws InterruptedException {
      GameScreen.closeDialogs();
      GameCanvas canvas = (GameCanvas) shown(GameCanvas.class);
      canvas.commandAction(canvas.menuCommand, canvas);
      List list = (List) shown(List.class);
      String labels = "";
      for (int i = 0; i < list.size(); i++) {
         labels += list.getString(i) + "|";
         if (choice != null && list.getString(i).endsWith(choice)) {
            list.setSelectedIndex(i, true);
            canvas.commandAction(List.SELECT_COMMAND, list);
            return ((MenuItem) canvas.items.elementAt(i)).action;
         }
      }
      return labels;
   }

   // Waits until the canvas shows the line at or after index from; returns its index.
   static int waitFor(int from, String line) throws InterruptedException {
      for (int i = 0; i < 200; i++, Thread.sleep(100)) {
         int index = lines.subList(from, lines.size()).indexOf(line);
         if (index != -1) {
            return from + index;
         }
      }
      throw new AssertionError("not shown: " + line + " in " + lines.subList(from, lines.size()));
   }

   static Command command(Object screen, String name) throws Exception {
      Field field = screen.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return (Command) field.get(screen);
   }

   static void press(Object screen, String command, Displayable on) throws Exception {
      ((CommandListener) screen).commandAction(command(screen, command), on);
   }

   @Test
   public void menuListsSettingsAndBoardItemsOfTheMap() throws Exception {
      feed("map 5");
      assertEquals("Cài đặt|Bật  auto làm bánh vui vẻ 1|Bật  auto làm bánh vui vẻ 2|Bật  auto làm bánh hạnh phúc|"
            + "Nhận quà nhanh|Bật  auto ném pháo Xu|Bật  auto ném pháo Lượng|", menu(null));
      feed("map 3");
      assertEquals("Cài đặt|Nhận quà nhanh|Bật  auto ném pháo Xu|Bật  auto ném pháo Lượng|", menu(null));
   }

   @Test
   public void answersQuizTeachersCountsAwardsAndFollowsTheAutoToggle() throws Exception {
      HttpServer server = QuizServer.start(0, "stubs/quiz.txt");
      System.setProperty("http.proxyHost", "127.0.0.1");
      System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
      try {
         int from = lines.size();
         feed("chat co.giao.tieng.anh ice cream - Tiếng anh là gì ?");
         assertTrue(waitFor(from, "> chat kem") < waitFor(from, "> chat cà rem"));
         feed("chat co.giao.tieng.viet2 Uống nước nhớ ...");
         assertTrue(waitFor(from, "> chat nguồn") < waitFor(from, "> chat cội nguồn"));
         feed("chat co.giao.tieng.anh mango - Tiếng anh là gì ?");
         waitFor(from, "Đáp án đang được cập nhật");
         String award = " Chúc mừng bạn guest đã trả lời đúng trong thời gian ngắn nhất";
         feed("chat co.giao.tieng.anh" + award);
         feed("chat co.giao.tieng.viet" + award);
         feed("chat co.giao.tieng.anh" + award);
         waitFor(waitFor(from, "Bạn trả lời được 1 câu tiếng Việt !"), "Bạn trả lời được 2 câu tiếng Anh!");
         feed("map 6");
         menu("Tắt auto");
         feed("chat co.giao.tieng.anh apple - Tiếng anh là gì ?");
         menu("Bật auto");
         feed("chat co.giao.tieng.anh teacher - Tiếng anh là gì ?");
         waitFor(from, "> chat cô giáo");
         assertFalse(lines.contains("> chat quả táo"));
      } finally {
         server.stop(0);
      }
   }

   @Test
   public void fireworksRunUntilToggledOffOrOutOfMoney() throws Exception {
      feed("map 3");
      int from = lines.size();
      menu("Bật  auto ném pháo Xu");
      waitFor(waitFor(from, "> useItem 53 -1") + 1, "> useItem 53 -1");
      menu("Tắt  auto ném pháo Xu");
      assertFalse(wapviphack1.autoNemXu);
      menu("Bật  auto ném pháo Lượng");
      waitFor(waitFor(from, "> useItem 48 -1") + 1, "> useItem 48 -1");
      feed("msg Bạn phải có 10 Lượng");
      assertFalse(wapviphack1.autoNemLuong);
   }

   @Test
   public void cakesRunOnTheirMapsUntilIngredientsRunOut() throws Exception {
      feed("map 25");
      int from = lines.size();
      menu("bánh vui vẻ 1");
      menu("bánh vui vẻ 2");
      menu("bánh hạnh phúc");
      for (int kind = 0; kind < 3; kind++) {
         waitFor(from, "> itemAction 2000000590 2 " + kind);
      }
      feed("msg Bạn đã hết nguyên liệu");
      assertFalse(wapviphack1.autoBanh1 || wapviphack1.autoBanh2 || wapviphack1.autoBanh3);
   }

   @Test
   public void serverMessagesStopOnlyTheAutoModesTheyConcern() {
      wapviphack1.autoNemXu = wapviphack1.autoBanh1 = true;
      wapviphack1.check("Bạn phải có 10 Xu");
      assertFalse(wapviphack1.autoNemXu);
      assertTrue(wapviphack1.autoBanh1);
      wapviphack1.check("Bạn không đủ bột");
      assertFalse(wapviphack1.autoBanh1);
   }

   @Test
   public void quickGiftGoesToMap11Then0AndGreetsUntilTheServerAnswers() throws Exception {
      feed("map 3");
      int from = lines.size();
      menu("Nhận quà nhanh");
      assertTrue(waitFor(from, "> changeMap 11 -1") < waitFor(from, "> changeMap 0 -1"));
      waitFor(waitFor(from, "> chat Chuc Mung Sinh Nhat") + 1, "> chat Chuc Mung Sinh Nhat");
      feed("msg ");
      assertTrue(wapviphack1.nhanQua);
      feed("msg Bạn nhận được 1 hộp quà");
      assertFalse(wapviphack1.nhanQua);
   }

   @Test
   public void fishShopIsFirstOnFishingMapsWhileFishing() throws Exception {
      feed("fish 1");
      feed("map 17");
      assertFalse(menu(null).toString().startsWith("Shop Cá"));
      feed("map 13");
      assertEquals("Shop Cá|Cài đặt|Nhận quà nhanh|Bật  auto ném pháo Xu|Bật  auto ném pháo Lượng|", menu(null));
      int from = lines.size();
      menu("Shop Cá");
      waitFor(from, "> openFishShop");
      feed("fish 0");
      assertFalse(menu(null).toString().startsWith("Shop Cá"));
   }

   @Test
   public void loadIdIsDrawnInRedOnceTheHostSetsIt() throws Exception {
      Image image = Image.createImage(GameCanvas.instance.getWidth(), GameCanvas.instance.getHeight());
      int[] pixels = new int[image.getWidth() * image.getHeight()];
      for (String line : new String[] {"map 3", "load 7"}) {
         feed(line);
         GameCanvas.instance.paint(image.getGraphics());
         image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
         assertEquals(line.equals("load 7"), Arrays.toString(pixels).contains("" + 0xFFFF0000));
      }
   }

   @Test
   public void settingsAreCheckedSavedAndLoadedAgain() throws Exception {
      AutoLoginTask.active = AutoLoginConfig.enabled = true;
      SettingsScreen settings = (SettingsScreen) menu("Cài đặt");
      assertFalse(AutoLoginTask.active || AutoLoginConfig.enabled);
      Form form = (Form) shown(Form.class);
      assertEquals("100", ((TextField) form.get(1)).getString());
      assertEquals("35", ((TextField) form.get(2)).getString());
      press(settings, "okCommand", form);
      shown(Alert.class);
      try {
         RecordStore.openRecordStore(Texts.settingsTexts[16], false);
         fail("saved an empty nick list");
      } catch (RecordStoreNotFoundException e) {
      }
      ((TextField) form.get(0)).setString("12:500");
      ((TextField) form.get(2)).setString("40");
      int from = lines.size();
      press(settings, "okCommand", form);
      shown(GameCanvas.class);
      waitFor(from, Texts.settingsTexts[17]);
      assertEquals(40, AutoLoginConfig.delaySeconds);
      RecordStore store = RecordStore.openRecordStore(Texts.settingsTexts[16], false);
      assertEquals("12:500 100 40", new String(store.getRecord(1)) + " " + new String(store.getRecord(2)) + " "
            + new String(store.getRecord(3)));
      store.closeRecordStore();
      settings = (SettingsScreen) menu("Cài đặt");
      form = (Form) shown(Form.class);
      assertEquals("12:500", ((TextField) form.get(0)).getString());
      assertEquals("40", ((TextField) form.get(2)).getString());
      press(settings, "backCommand", form);
      shown(GameCanvas.class);
   }

   @Test
   public void nickEntriesFillTheDataFormAndAreAppendedToTheNickList() throws Exception {
      SettingsScreen settings = (SettingsScreen) menu("Cài đặt");
      Form form = (Form) shown(Form.class);
      TextField nicks = (TextField) form.get(0);
      nicks.setString("");
      settings.commandAction(command(settings, "nickCommand"), nicks);
      NickImportScreen box = (NickImportScreen) shown(NickImportScreen.class);
      box.setString("abc:1");
      press(box, "okCommand", box);
      shown(Alert.class);
      press(box, "backCommand", box);
      shown(form);
      for (String entry : new String[] {"12:500", "7:1"}) {
         settings.commandAction(command(settings, "nickCommand"), nicks);
         box = (NickImportScreen) shown(NickImportScreen.class);
         box.setString(entry);
         press(box, "okCommand", box);
         shown(settings.dataForm);
         assertEquals(entry, settings.nameField.getString() + ":" + settings.valueField.getString());
         press(settings, "okCommand", settings.dataForm);
         shown(form);
      }
      assertEquals("12:500,7:1", nicks.getString());
   }
}
