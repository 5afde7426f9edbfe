package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMidlet;

public final class SettingsScreen implements Action, CommandListener, ItemCommandListener {
   public Display display;
   private Displayable previousScreen;
   private Form mainForm = new Form(Texts.settingsTexts[0]);
   public Form dataForm = new Form(Texts.settingsTexts[1]);
   private TextField namesField = new TextField(Texts.settingsTexts[2], "", 10000, TextField.ANY);
   private TextField countField = new TextField(Texts.settingsTexts[3], "100", 10, TextField.NUMERIC);
   private TextField delayField = new TextField(Texts.settingsTexts[4], "35", 3, TextField.NUMERIC);
   public TextField nameField = new TextField(Texts.settingsTexts[5], "", 3, TextField.NUMERIC);
   public TextField valueField = new TextField(Texts.settingsTexts[6], "0", 100, TextField.NUMERIC);
   private Command okCommand = new Command(Texts.settingsTexts[7], Command.OK, 0);
   private Command backCommand = new Command(Texts.settingsTexts[8], Command.CANCEL, 1);
   private Command nickCommand = new Command(Texts.settingsTexts[9], Command.ITEM, 2);

   public SettingsScreen() {
      display = Display.getDisplay(GameMidlet.instance);
      this.mainForm.setTicker(new Ticker("gamesite.example"));
      this.mainForm.append(this.namesField);
      this.mainForm.append(this.countField);
      this.mainForm.append(this.delayField);
      this.mainForm.append(Texts.settingsTexts[10]);
      this.mainForm.append(Texts.settingsTexts[11]);
      this.mainForm.append(Texts.settingsTexts[12]);
      this.mainForm.addCommand(this.okCommand);
      this.mainForm.addCommand(this.backCommand);
      this.mainForm.setCommandListener(this);
      this.namesField.addCommand(this.nickCommand);
      this.namesField.setItemCommandListener(this);
      this.dataForm.append(this.nameField);
      this.dataForm.append(this.valueField);
      this.dataForm.append(Texts.settingsTexts[13]);
      this.dataForm.addCommand(this.okCommand);
      this.dataForm.addCommand(this.backCommand);
      this.dataForm.setCommandListener(this);

      RecordStore recordstore = null;

      // Records 1 to 3 hold the nick list, the count and the delay; an incomplete store is dropped.
      try {
         recordstore = RecordStore.openRecordStore(Texts.settingsTexts[16], false);
         if (recordstore != null && recordstore.getNumRecords() >= 3) {
            byte[] nicksData = recordstore.getRecord(1);
            byte[] countData = recordstore.getRecord(2);
            byte[] delayData = recordstore.getRecord(3);
            this.namesField.setString(new String(nicksData));
            this.countField.setString(new String(countData));
            this.delayField.setString(new String(delayData));
            recordstore.closeRecordStore();
         } else if (recordstore != null) {
            recordstore.closeRecordStore();
            RecordStore.deleteRecordStore(Texts.settingsTexts[16]);
         }
      } catch (NumberFormatException e) {
      } catch (RecordStoreException e) {
      }
   }

   public final void show() {
      if (AutoLoginTask.active) {
         AutoLoginConfig.enabled = false;
         new AutoLoginTask(false).execute();
      }

      previousScreen = main.GameCanvas.instance;
      this.display.setCurrent(this.mainForm);
   }

   public final void commandAction(Command command, Displayable displayable) {
      String input;
      RecordStore dataStore;
      if (displayable == this.mainForm) {
         if (command == this.okCommand) {
            input = this.namesField.getString().trim();
            String count = this.countField.getString().trim();
            String delay = this.delayField.getString().trim();
            if (input.equals("") || count.equals("") || delay.equals("")) {
               display.setCurrent(new Alert(Texts.settingsTexts[14], Texts.settingsTexts[15], null, AlertType.ERROR));
               return;
            }

            try {
               AutoLoginConfig.delaySeconds = Integer.parseInt(delay);
            } catch (NumberFormatException e) {
               display.setCurrent(new Alert(Texts.settingsTexts[14], Texts.settingsTexts[15], null, AlertType.ERROR));
               return;
            }

            dataStore = null;
            try {
               dataStore = RecordStore.openRecordStore(Texts.settingsTexts[16], true);
               if (dataStore.getNumRecords() <= 0) {
                  for(int i = 0; i < 3; ++i) {
                     byte[] emptyData = new byte[1];
                     dataStore.addRecord(emptyData, 0, emptyData.length);
                  }
               }

               byte[] nicksBytes = input.getBytes();
               byte[] countBytes = count.getBytes();
               byte[] delayBytes = delay.getBytes();
               dataStore.setRecord(1, nicksBytes, 0, nicksBytes.length);
               dataStore.setRecord(2, countBytes, 0, countBytes.length);
               dataStore.setRecord(3, delayBytes, 0, delayBytes.length);
            } catch (RecordStoreException e) {
               display.setCurrent(new Alert(Texts.settingsTexts[14], Texts.settingsTexts[18], null, AlertType.ERROR));
               return;
            } finally {
               try {
                  if (dataStore != null) {
                     dataStore.closeRecordStore();
                  }
               } catch (RecordStoreException e) {
               }
            }

            display.setCurrent(this.previousScreen);
            main.GameCanvas.showMessage(Texts.settingsTexts[17]);
         }

         if (command == this.backCommand) {
            display.setCurrent(this.previousScreen);
         }
      }

      if (displayable == this.dataForm) {
         if (command == this.okCommand) {
            input = this.nameField.getString().trim() + ":" + this.valueField.getString().trim();
            if (this.namesField.getString().trim().equals("")) {
               this.namesField.setString(input);
            } else {
               this.namesField.setString(this.namesField.getString() + "," + input);
            }

            display.setCurrent(this.mainForm);
         }

         if (command == this.backCommand) {
            display.setCurrent(this.mainForm);
         }
      }
   }

   public final void commandAction(Command command, Item item) {
      if (command == this.nickCommand) {
         display.setCurrent(new NickImportScreen(this));
      }
   }
}
