package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class NickImportScreen extends TextBox implements CommandListener {
   private SettingsScreen settings;
   private Command okCommand = new Command(Texts.settingsTexts[7], Command.OK, 0);
   private Command backCommand = new Command(Texts.settingsTexts[8], Command.CANCEL, 1);

   public NickImportScreen(SettingsScreen settings) {
      super(Texts.settingsTexts[9], "", 200, TextField.ANY);
      this.settings = settings;
      this.addCommand(this.okCommand);
      this.addCommand(this.backCommand);
      this.setCommandListener(this);
   }

   // OK takes a typed name:value into the data form; Back returns to the settings.
   public final void commandAction(Command command, Displayable displayable) {
      if (command == this.okCommand) {
         try {
            String[] parts = new bikenvnee(this.getString().trim(), ":").split();
            this.settings.nameField.setString(parts[0].trim());
            this.settings.valueField.setString(parts[1].trim());
         } catch (RuntimeException e) {
            this.settings.display.setCurrent(new Alert(Texts.settingsTexts[14], Texts.settingsTexts[15], null, AlertType.ERROR));
            return;
         }

         this.settings.display.setCurrent(this.settings.dataForm);
      }

      if (command == this.backCommand) {
         this.settings.show();
      }
   }
}
