package unnamed;

public final class HackAction implements Action {
   private int kind;

   public HackAction(int kind) {
      this.kind = kind;
   }

   public final void show() {
      switch(this.kind) {
      case 1:
         wapviphack1.nhanQua = true;
         break;
      case 2:
         wapviphack1.autoNemXu = !wapviphack1.autoNemXu;
         break;
      case 3:
         wapviphack1.autoNemLuong = !wapviphack1.autoNemLuong;
         break;
      case 4:
         Service.getInstance().openFishShop();
         break;
      case 5:
         wapviphack1.autoBanh1 = !wapviphack1.autoBanh1;
         break;
      case 6:
         wapviphack1.autoBanh2 = !wapviphack1.autoBanh2;
         break;
      case 7:
         wapviphack1.autoBanh3 = !wapviphack1.autoBanh3;
      }
   }
}
