package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class wapviphack1 extends Thread {
   public boolean draw = false;
   public byte load = 0;
   public static wapviphack1 instance = null;
   public static int az1 = 0;
   public static int az2 = 0;
   public static int az3 = 0;
   public static boolean nhanQua = false;
   public static boolean autoNemXu = false;
   public static boolean autoNemLuong = false;
   public static boolean autoBanh1 = false;
   public static boolean autoBanh2 = false;
   public static boolean autoBanh3 = false;

   public static wapviphack1 getInstance() {
      if (instance == null) {
         instance = new wapviphack1();
      }

      return instance;
   }

   public void draw(Graphics g) {
      if (this.draw) {
         g.setColor(0xFF0000);
         g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
         g.drawString("LOAD ID: " + this.load, 10, 106, Graphics.BOTTOM | Graphics.LEFT);
      }

   }

   public void run() {
      while(true) {
         if (nhanQua) {
            this.nhanQua();
         }

         if (autoNemXu) {
            this.autoNemXu();
         }

         if (autoNemLuong) {
            this.autoNemLuong();
         }

         if (autoBanh1) {
            this.autoBanh(1);
         }

         if (autoBanh2) {
            this.autoBanh(2);
         }

         if (autoBanh3) {
            this.autoBanh(3);
         }

         Sleep(1L);
      }
   }

   public void chuyenMap(int id) {
      main.GameCanvas.resetInput();
      GameScreen.closeDialogs();
      World.selectedId = -1;
      Service.getInstance().changeMap(id, -1);
      Sleep(2000L);
   }

   // Moves between maps 11 and 0, then sends the greeting on map 0.
   public void nhanQua() {
      if (World.mapId != 0 && World.mapId != 11) {
         this.chuyenMap(11);
         Sleep(2000L);
      } else {
         if (World.mapId == 11) {
            this.chuyenMap(0);
            Sleep(2000L);
         }

         if (World.mapId == 0) {
            Service.getInstance().chat("Chuc Mung Sinh Nhat");
            Sleep(1000L);
         }
      }

   }

   public void autoNemXu() {
      Inventory.getInstance().useItem(53, -1);
      Sleep(500L);
   }

   public void autoNemLuong() {
      Inventory.getInstance().useItem(48, -1);
      Sleep(500L);
   }

   public void autoBanh(int kind) {
      switch(kind) {
      case 1:
         Service.getInstance().sendItemAction(2000000590, 2, 0);
         Sleep(500L);
         break;
      case 2:
         Service.getInstance().sendItemAction(2000000590, 2, 1);
         Sleep(500L);
         break;
      case 3:
         Service.getInstance().sendItemAction(2000000590, 2, 2);
         Sleep(500L);
      }

   }

   public static void Sleep(long ms) {
      try {
         Thread.sleep(ms);
      } catch (Exception e) {
      }

   }

   public final void addShopMenu(Vector items) {
      if (World.mapId >= 13 && World.mapId <= 16 && FishingState.status != 0) {
         items.insertElementAt(new MenuItem("Shop Cá", new HackAction(4)), 0);
      }

   }

   public final void addBoardMenu(Vector items) {
      if (World.mapId == 5 || World.mapId == 25) {
         items.addElement(new MenuItem((!autoBanh1 ? "Bật " : "Tắt ") + " auto làm bánh vui vẻ 1", new HackAction(5)));
         items.addElement(new MenuItem((!autoBanh2 ? "Bật " : "Tắt ") + " auto làm bánh vui vẻ 2", new HackAction(6)));
         items.addElement(new MenuItem((!autoBanh3 ? "Bật " : "Tắt ") + " auto làm bánh hạnh phúc", new HackAction(7)));
      }

      items.addElement(new MenuItem("Nhận quà nhanh", new HackAction(1)));
      items.addElement(new MenuItem((!autoNemXu ? "Bật " : "Tắt ") + " auto ném pháo Xu", new HackAction(2)));
      items.addElement(new MenuItem((!autoNemLuong ? "Bật " : "Tắt ") + " auto ném pháo Lượng", new HackAction(3)));
   }

   // Turns the auto modes off when a server message reports a failure.
   public static void check(String message) {
      if (message.indexOf("Bạn phải có ") != -1) {
         autoNemLuong = false;
         autoNemXu = false;
      }

      if (!message.equals("")) {
         nhanQua = false;
      }

      if (message.indexOf("Bạn không đủ") != -1 || message.indexOf("Bạn đã hết") != -1) {
         autoBanh3 = false;
         autoBanh2 = false;
         autoBanh1 = false;
      }

   }
}
