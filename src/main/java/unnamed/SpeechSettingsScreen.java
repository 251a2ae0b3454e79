/*
 * Renders one of three blocks of speech settings rows inside a composable lambda, chosen by the
 * variant byte given at construction: spelling, number and emoji options, the three pause lengths,
 * or the user-dictionary switch with a link to manage dictionaries. Each row reads its current
 * value from the SettingsUiState snapshot and writes changes through a handler bound to the
 * SettingsViewModel. Handlers are cached in composition slots and rebuilt only when the view model
 * instance changes, so recomposition reuses them. The navAction object is passed through to the
 * rows as a callback, and the last block casts it to a different type.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.renbelia.laprdus.R;

public final class SpeechSettingsScreen implements td0 {
  public final SettingsUiState settings;
  public final SettingsViewModel viewModel;
  /**
   * Selects the block in invoke: 0 and 1 pick their own cases, and every other value falls through
   * to the dictionary block.
   */
  public final byte variant;
  public final ae0 navAction;

  public SpeechSettingsScreen(SettingsUiState settings, SettingsViewModel viewModel, ae0 navAction, byte variant) {
    this.variant = variant;
    this.settings = settings;
    this.viewModel = viewModel;
    this.navAction = navAction;
  }

  /**
   * Called with the composer as p2 and its change flags as p3; p1 is not read, and every branch
   * returns Unit.
   */
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    byte b = this.variant;
    Unit unit = Unit.INSTANCE;
    Object empty = Composer.Companion.getEmpty();
    ae0 ae0Var = this.navAction;
    SettingsUiState settingsUiState = this.settings;
    switch (b) {
      case 0: {
        od0 od0Var = (od0) ae0Var;
        Composer le0Var = (Composer) p2;
        int intValue = (Integer) p3;
        // When the masked flags equal 16 and the composer allows skipping, the block is skipped
        // and the earlier output stays; any other flag combination runs the block.
        if (le0Var.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          String strR = ho1.r(R.string.setting_spelling_mode, le0Var);
          String strR1 = ho1.r(R.string.setting_spelling_mode_subtitle, le0Var);
          boolean letterSounds = settingsUiState.letterSounds;
          SettingsViewModel qs1Var = this.viewModel;
          boolean changed = le0Var.changedInstance(qs1Var);
          Object objK = le0Var.rememberedValue();
          // Remember pattern: a new setter is built when the view model instance differs from the
          // last composition or the slot is still empty, then stored; otherwise the cached one is
          // reused. Slots are read in the same order on every pass, so adding or reordering rows
          // here shifts every later slot.
          if (changed || objK == empty) {
            objK = new SetterReference(1, qs1Var, BaseSettingsViewModel.class, "setLetterSounds", "setLetterSounds(Z)V", 0, (byte) 10);
            le0Var.updateRememberedValue(objK);
          }
          SettingsItems.SwitchRow(strR, letterSounds, (od0) ((de0) objK), null, strR1, false, le0Var, 0);
          String strR2 = ho1.r(R.string.setting_spelling_speed, le0Var);
          String strR3 = ho1.r(R.string.setting_spelling_speed_desc, le0Var);
          float f = settingsUiState.spellingSpeed;
          // The slider is bounded by the same shared speed range that the voice settings use.
          xl floatRange = VoiceSettingsKt.speedRange;
          boolean changed2 = le0Var.changedInstance(qs1Var);
          Object objK2 = le0Var.rememberedValue();
          if (changed2 || objK2 == empty) {
            objK2 = new SettingChangeHandler(qs1Var, (byte) 0);
            le0Var.updateRememberedValue(objK2);
          }
          od0 od0Var2 = (od0) objK2;
          // This handler depends on the outer callback rather than the view model, so it is
          // rebuilt when that callback instance changes.
          boolean changed3 = le0Var.changedInstance(od0Var);
          Object objK3 = le0Var.rememberedValue();
          if (changed3 || objK3 == empty) {
            objK3 = new CallbackWrapper(od0Var, (byte) 5);
            le0Var.updateRememberedValue(objK3);
          }
          SettingsItems.SliderSetting(strR2, f, od0Var2, floatRange, 5.0f, (od0) objK3, null, strR3, 50.0f, null, null, false, le0Var, 27648, 3648);
          String strR4 = ho1.r(R.string.setting_number_mode_title, le0Var);
          String strR5 = ho1.r(R.string.setting_number_mode_subtitle, le0Var);
          // The switch shows as on only when numberMode is exactly 1; any other mode value
          // displays as off, and the handler decides what toggling writes.
          boolean z = settingsUiState.numberMode == 1;
          boolean changed4 = le0Var.changedInstance(qs1Var);
          Object objK4 = le0Var.rememberedValue();
          if (changed4 || objK4 == empty) {
            objK4 = new SettingChangeHandler(qs1Var, (byte) 1);
            le0Var.updateRememberedValue(objK4);
          }
          SettingsItems.SwitchRow(strR4, z, (od0) objK4, null, strR5, false, le0Var, 0);
          String strR6 = ho1.r(R.string.setting_emoji_enabled_title, le0Var);
          String strR7 = ho1.r(R.string.setting_emoji_enabled_subtitle, le0Var);
          boolean z2 = settingsUiState.emojiEnabled;
          boolean changed5 = le0Var.changedInstance(qs1Var);
          Object objK5 = le0Var.rememberedValue();
          if (changed5 || objK5 == empty) {
            objK5 = new SetterReference(1, qs1Var, BaseSettingsViewModel.class, "setEmojiEnabled", "setEmojiEnabled(Z)V", 0, (byte) 11);
            le0Var.updateRememberedValue(objK5);
          }
          SettingsItems.SwitchRow(strR6, z2, (od0) ((de0) objK5), null, strR7, false, le0Var, 0);
        } else {
          // Skipping still moves the composer past this group, so slot reading stays aligned for
          // whatever follows.
          le0Var.skipToGroupEnd();
        }
        return unit;
      }
      // Pause block: the three PauseSetting rows share the same outer callback, while each gets
      // its own cached setter for the sentence, comma or newline pause.
      case 1: {
        od0 od0Var = (od0) ae0Var;
        Composer le0Var2 = (Composer) p2;
        int intValue = (Integer) p3;
        if (le0Var2.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          int sentencePause = settingsUiState.sentencePause;
          SettingsViewModel qs1Var2 = this.viewModel;
          boolean changed6 = le0Var2.changedInstance(qs1Var2);
          Object objK6 = le0Var2.rememberedValue();
          if (changed6 || objK6 == empty) {
            objK6 = new SetterReference(1, qs1Var2, BaseSettingsViewModel.class, "setSentencePause", "setSentencePause(I)V", 0, (byte) 7);
            le0Var2.updateRememberedValue(objK6);
          }
          VoiceSettingsKt.PauseSetting(R.string.setting_sentence_pause, R.string.setting_sentence_pause_desc, sentencePause, (od0) ((de0) objK6), od0Var, le0Var2, 3072);
          int commaPause = settingsUiState.commaPause;
          boolean changed7 = le0Var2.changedInstance(qs1Var2);
          Object objK7 = le0Var2.rememberedValue();
          if (changed7 || objK7 == empty) {
            objK7 = new SetterReference(1, qs1Var2, BaseSettingsViewModel.class, "setCommaPause", "setCommaPause(I)V", 0, (byte) 8);
            le0Var2.updateRememberedValue(objK7);
          }
          VoiceSettingsKt.PauseSetting(R.string.setting_comma_pause, R.string.setting_comma_pause_desc, commaPause, (od0) ((de0) objK7), od0Var, le0Var2, 3072);
          int newlinePause = settingsUiState.newlinePause;
          boolean changed8 = le0Var2.changedInstance(qs1Var2);
          Object objK8 = le0Var2.rememberedValue();
          if (changed8 || objK8 == empty) {
            objK8 = new SetterReference(1, qs1Var2, BaseSettingsViewModel.class, "setNewlinePause", "setNewlinePause(I)V", 0, (byte) 9);
            le0Var2.updateRememberedValue(objK8);
          }
          VoiceSettingsKt.PauseSetting(R.string.setting_newline_pause, R.string.setting_newline_pause_desc, newlinePause, (od0) ((de0) objK8), od0Var, le0Var2, 3072);
        } else {
          le0Var2.skipToGroupEnd();
        }
        return unit;
      }
      // Any variant other than 0 or 1 lands here; navAction is cast to dd0 because NavigationRow
      // takes it in that form.
      default: {
        dd0 dd0Var = (dd0) ae0Var;
        Composer le0Var3 = (Composer) p2;
        int intValue = (Integer) p3;
        if (le0Var3.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          String strR8 = ho1.r(R.string.setting_user_dict_enabled_title, le0Var3);
          String strR9 = ho1.r(R.string.setting_user_dict_enabled_subtitle, le0Var3);
          boolean z3 = settingsUiState.userDictionariesEnabled;
          SettingsViewModel qs1Var3 = this.viewModel;
          boolean changed9 = le0Var3.changedInstance(qs1Var3);
          Object objK9 = le0Var3.rememberedValue();
          if (changed9 || objK9 == empty) {
            objK9 = new SetterReference(1, qs1Var3, BaseSettingsViewModel.class, "setUserDictionariesEnabled", "setUserDictionariesEnabled(Z)V", 0, (byte) 12);
            le0Var3.updateRememberedValue(objK9);
          }
          SettingsItems.SwitchRow(strR8, z3, (od0) ((de0) objK9), null, strR9, false, le0Var3, 0);
          // The titles are looked up on each run, and navAction is passed directly, without a
          // cached wrapper.
          SettingsItems.NavigationRow(ho1.r(R.string.setting_manage_dictionaries, le0Var3), dd0Var, null, ho1.r(R.string.setting_manage_dictionaries_desc, le0Var3), false, true, le0Var3, 196608, 20);
        } else {
          le0Var3.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
