/*
 * Click handler bound to MainActivity that opens either the app's SettingsActivity or the system
 * text-to-speech settings, depending on mode.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.renbelia.laprdus.MainActivity;
import com.renbelia.laprdus.SettingsActivity;

public final class SettingsLauncher implements Callback0 {

   // 0 opens the app settings, any other value the system TTS settings
   public final byte mode;

   public final MainActivity activity;


   public SettingsLauncher(MainActivity activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit result = Unit.INSTANCE;
      MainActivity activity = this.activity;
      int unused;
      switch(mode) {
      case 0:
         unused = MainActivity.ZERO;

         // Explicit intent for SettingsActivity within this app.
         Intent settingsIntent = new Intent((Context)activity, SettingsActivity.class);
         activity.startActivity(settingsIntent);
         break;
      default:
         unused = MainActivity.ZERO;

         // falls back to the accessibility settings, then to the general settings
         try {
            // If no activity handles the TTS settings action, startActivity throws and the catch
            // moves on to the next fallback.
            android.content.Intent ttsIntent = new android.content.Intent();
            ttsIntent.setAction("com.android.settings.TTS_SETTINGS");
            activity.startActivity(ttsIntent);
         } catch (Exception ttsError) {
            try {
               activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
            } catch (Exception accessibilityError) {
               activity.startActivity(new Intent("android.settings.SETTINGS"));
            }
         }
      }

      return result;
   }
}
