/*
 * Composes the voice settings column: a voice row and a language row that act on click, sliders
 * for speed, pitch and volume, and an expandable section with acceleration, inflection, a volume
 * boost switch and four integer rows. Every value shown is read from the SettingsUiState snapshot.
 * Every edit goes through a setter bound to the SpeechSettingsModel, remembered and rebuilt only
 * when changed reports a different model. Rows must be emitted in the same order on every
 * composition, because each remembered slot is matched by its position.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import android.content.res.Configuration;

import com.renbelia.laprdus.R;
import com.renbelia.laprdus.tts.VoiceInfo;

import java.util.List;
import java.util.Locale;

public final class VoiceSettingsContent implements ScrollHandler {

    public final VoiceInfo voice;
    public final String languageTag;
    public final String systemLanguage;
    /**
     * speechSettings supplies only the values shown; speechState is used only as the receiver of
     * the bound setters.
     */
    public final SettingsUiState speechSettings;
    public final SpeechSettingsModel speechState;
    public final ComposableFunction onChange;
    /**
     * Read as a Boolean, both for the expandable row's state and to decide whether the extra rows
     * are emitted.
     */
    public final ListSink moreVoiceOptions;
    public final ListSink voiceChoice;
    public final ListSink fallbackText;

    public VoiceSettingsContent(VoiceInfo voiceInfo, String str, String str2, SettingsUiState settingsUiState, SpeechSettingsModel speechSettingsModel, ComposableFunction composableFunction, ListSink listSink, ListSink listSink2,  ListSink listSink3) {
        this.voice = voiceInfo;
        this.languageTag = str;
        this.systemLanguage = str2;
        this.speechSettings = settingsUiState;
        this.speechState = speechSettingsModel;
        this.onChange = composableFunction;
        this.moreVoiceOptions = listSink;
        this.voiceChoice = listSink2;
        this.fallbackText = listSink3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope extent = (ColumnScope) obj;
        Composer scope = (Composer) obj2;
        int i = (Integer) obj3;
        // getClass only rejects a null column scope before anything is composed.
        extent.getClass();
        // When shouldExecute reports nothing to recompute, the body is skipped and the rows
        // emitted earlier are kept.
        if (scope.shouldExecute((i & 17) != 16, i & 1)) {
            String voiceLabel = IteratorUtils.getString(R.string.voice_label, scope);
            VoiceInfo voice = this.voice;
            // A null voice and a null display name both fall back to the select_voice string.
            String str = voice != null ? voice.getDisplayName() : null;
            if (str == null) {
                str = InlineHelpers.groupedString(scope, 476221982, R.string.select_voice, scope, false);
            } else {
                scope.startReplaceGroup(476221052);
                scope.endReplaceGroup();
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier voiceModifier = TestTagKt.testTag(modifier, "settings_voice");
            Object voiceOnClick = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no key, so the callback is built on first composition only and keeps
            // the voiceChoice it saw then. The language callback below follows the same rule with
            // fallbackText.
            if (voiceOnClick == empty) {
                voiceOnClick = new StateLambda(this.voiceChoice, (byte) 6);
                scope.updateRememberedValue(voiceOnClick);
            }
            VoiceSettingsContentItems.clickableRow(voiceLabel, (Callback0) voiceOnClick, voiceModifier, str, false, false, scope, 432, 48);
            String languageLabel = IteratorUtils.getString(R.string.language_label, scope);
            String str2 = this.languageTag;
            boolean z = true;
            String str3 = this.systemLanguage;
            // With a languageTag, the subtitle is language_follows_system formatted with
            // systemLanguage and the fifth clickableRow argument becomes false. Without one, the
            // raw systemLanguage is shown and the argument stays true.
            if (str2 != null) {
                scope.startReplaceGroup(1878270026);
                str3 = IteratorUtils.getFormattedString(R.string.language_follows_system, new Object[]{str3}, scope);
                scope.endReplaceGroup();
                z = false;
            } else {
                scope.startReplaceGroup(1878368668);
                scope.endReplaceGroup();
            }
            Modifier languageModifier = TestTagKt.testTag(modifier, "settings_language");
            Object languageOnClick = scope.rememberedValue();
            if (languageOnClick == empty) {
                languageOnClick = new StateLambda(this.fallbackText, (byte) 7);
                scope.updateRememberedValue(languageOnClick);
            }
            VoiceSettingsContentItems.clickableRow(languageLabel, (Callback0) languageOnClick, languageModifier, str3, z, false, scope, 432, 32);
            String speedLabel = IteratorUtils.getString(R.string.setting_speech_rate, scope);
            SettingsUiState ui = this.speechSettings;
            float speed = ui.speed;
            String id = ui.selectedVoiceId;
            SpeechSettingsModel vs = this.speechState;
            // Each setter is keyed on the model through its own changed call. Replacing the model
            // rebuilds every setter, while an unchanged model reuses the remembered ones.
            boolean speedChanged = scope.changed(vs);
            Object speedSetter = scope.rememberedValue();
            if (speedChanged || speedSetter == empty) {
                speedSetter = new BoundSetter(1, vs, VoiceRepository.class, "setSpeed", "setSpeed(F)V", 0, (byte) 13);
                scope.updateRememberedValue(speedSetter);
            }
            ComposableFunction onChange;
            ComposableFunction speed2 = (ComposableFunction) (MethodReference) speedSetter;
            // one fills the same slider argument in which the inflection row passes 0.5f.
            Float one = 1.0f;
            VoiceInfo.Companion ec = VoiceInfo.Companion;
            ec.getClass();
            // Speed and pitch use FORMANT_RANGE when the base of the selected voice id is in
            // FORMANT_VOICE_IDS, and RECORDED_RANGE otherwise. The test is repeated for pitch on
            // the same id, so both rows get the same range.
            ClosedFloatingPointRange speedRange = VoiceInfo.FORMANT_VOICE_IDS.contains(VoiceInfo.baseVoiceId(id)) ? VoiceInfo.FORMANT_RANGE : VoiceInfo.RECORDED_RANGE;
            float f = 0.05f;
            onChange = this.onChange;
            // The sixth argument, which the volume row fills with its formatter lambda, is
            // this.onChange for speed and pitch; both sliders step by 0.05.
            VoiceSettingsContentItems.sliderRow(speedLabel, speed, speed2, speedRange, f, onChange, null, null, one, null, null, false, scope, 100687872, 3776);
            String pitchLabel = IteratorUtils.getString(R.string.setting_speech_pitch, scope);
            float pitch = ui.pitch;
            boolean pitchChanged = scope.changed(vs);
            Object pitchSetter = scope.rememberedValue();
            if (pitchChanged || pitchSetter == empty) {
                pitchSetter = new BoundSetter(1, vs, VoiceRepository.class, "setPitch", "setPitch(F)V", 0, (byte) 14);
                scope.updateRememberedValue(pitchSetter);
            }
            ComposableFunction pitch2 = (ComposableFunction) (MethodReference) pitchSetter;
            ec.getClass();
            VoiceSettingsContentItems.sliderRow(pitchLabel, pitch, pitch2, VoiceInfo.FORMANT_VOICE_IDS.contains(VoiceInfo.baseVoiceId(id)) ? VoiceInfo.FORMANT_RANGE : VoiceInfo.RECORDED_RANGE, f, onChange, null, null, one, null, null, false, scope, 100687872, 3776);
            // One remembered formatter serves the volume and inflection lambdas and all four
            // integer rows.
            ComposableFunction formatter = SettingsItems.rememberValueFormatter(scope);
            String volumeLabel = IteratorUtils.getString(R.string.setting_speech_volume, scope);
            float volume = ui.volume;
            boolean volumeChanged = scope.changed(vs);
            Object volumeSetter = scope.rememberedValue();
            if (volumeChanged || volumeSetter == empty) {
                volumeSetter = new BoundSetter(1, vs, VoiceRepository.class, "setVolume", "setVolume(F)V", 0, (byte) 15);
                scope.updateRememberedValue(volumeSetter);
            }
            ComposableFunction volume2 = (ComposableFunction) (MethodReference) volumeSetter;
            // Volume uses the shared normalized range rather than the range that depends on the
            // voice.
            BoundedFloatRange normalizedRange = SettingsItems.NORMALIZED_RANGE;

            boolean formatterChanged = scope.changed(formatter);
            Object volumeFormat = scope.rememberedValue();
            // The volume lambda wraps the shared formatter and is rebuilt when changed reports a
            // different formatter.
            if (formatterChanged || volumeFormat == empty) {
                volumeFormat = new FormatterLambda(formatter, (byte) 1);
                scope.updateRememberedValue(volumeFormat);
            }
            VoiceSettingsContentItems.sliderRow(volumeLabel, volume, volume2, normalizedRange, f, (ComposableFunction) volumeFormat, null, null, one, null, null, false, scope, 100690944, 3776);
            // The collapsed summary lists the seven labels of the expanded section, in the order
            // those rows are emitted below, joined with a comma and a space.
            List<String> voiceParams = ArrayListUtils.listOf(new String[]{IteratorUtils.getString(R.string.setting_acceleration, scope), IteratorUtils.getString(R.string.setting_inflection_level, scope), IteratorUtils.getString(R.string.setting_volume_boost_title, scope), IteratorUtils.getString(R.string.setting_head_size, scope), IteratorUtils.getString(R.string.setting_breathiness, scope), IteratorUtils.getString(R.string.setting_roughness, scope), IteratorUtils.getString(R.string.setting_brightness, scope)});
            String key = IteratorUtils.getString(R.string.setting_more_voice, scope);
            ListSink listSink = this.moreVoiceOptions;
            // The flag is read before the toggle is emitted and read again after it for the
            // branch; both reads come from the same ListSink.
            boolean flag = ((Boolean) listSink.getValue()).booleanValue();
            String summary = CollectionUtils.joinToString(voiceParams, ", ", null, null, null, 62);

            Modifier moreModifier = TestTagKt.testTag(modifier, "settings_more_voice");
            boolean toggleChanged = scope.changed(listSink);
            Object moreToggle = scope.rememberedValue();
            // The toggle lambda is keyed on the ListSink, so a different sink rebuilds it.
            if (toggleChanged || moreToggle == empty) {
                moreToggle = new ToggleLambda(listSink, (byte) 2);
                scope.updateRememberedValue(moreToggle);
            }

            VoiceSettingsContentItems.expandableRow(key, flag, (ComposableFunction) moreToggle, moreModifier, summary, scope, 3072);
            boolean expanded = ((Boolean) listSink.getValue()).booleanValue();

            // As with the voice subtitle, the collapsed branch opens an empty group with a
            // different key, so the slot layout stays consistent between the expanded and
            // collapsed states.
            if (expanded) {
                scope.startReplaceGroup(1880651539);
                boolean uiChanged = scope.changed(ui);
                Object accelerationValue = scope.rememberedValue();
                if (uiChanged || accelerationValue == empty) {
                    // The acceleration value lambda captures ui and is rebuilt when changed
                    // reports a different snapshot, so the formatter reads the current one.
                    accelerationValue = new UiStateLambda(ui, (byte) 0);
                    scope.updateRememberedValue(accelerationValue);
                }
                ComposableFunction accelerationValueFunction = (ComposableFunction) accelerationValue;
                String accelerationPattern = IteratorUtils.getString(R.string.acceleration_value, scope);
                Configuration configuration = (Configuration) scope.consume(AndroidLocals.CONFIGURATION);
                // Only the first locale of the current Configuration is used for formatting.
                Locale locale = configuration.getLocales().get(0);
                // The non-short-circuit | makes all four changed calls run every time. With ||, an
                // early true result would skip the later calls and leave their slots out of step.
                boolean formatInputsChanged = scope.changed(locale) | scope.changed(accelerationPattern) | scope.changed(onChange) | scope.changed(accelerationValueFunction);
                Object accelerationFormat = scope.rememberedValue();
                ComposableFunction onChange2;
                if (!formatInputsChanged && accelerationFormat != empty) {
                    onChange2 = onChange;
                } else {
                    onChange2 = onChange;
                    accelerationFormat = new FormatLambda(locale, accelerationPattern, onChange, accelerationValueFunction, (byte) 4);
                    scope.updateRememberedValue(accelerationFormat);
                }
                ComposableFunction accelerationFormatter = (ComposableFunction) accelerationFormat;
                String accelerationLabel = IteratorUtils.getString(R.string.setting_acceleration, scope);
                String accelerationDescription = IteratorUtils.getString(R.string.setting_acceleration_desc, scope);
                float acceleration = ui.acceleration;
                boolean accelerationChanged = scope.changed(vs);
                Object accelerationSetter = scope.rememberedValue();
                SpeechSettingsModel settingsModel;
                if (!accelerationChanged && accelerationSetter != empty) {
                    settingsModel = vs;
                } else {
                    settingsModel = vs;
                    accelerationSetter = new BoundCallback(1, settingsModel, VoiceRepository.class, "setAcceleration", "setAcceleration(F)V", 0, (byte) 8);
                    scope.updateRememberedValue(accelerationSetter);
                }
                ComposableFunction accelerationSetterFunction = (ComposableFunction) (MethodReference) accelerationSetter;
                BoundedFloatRange accelerationRange = VoiceSettingsRepository.ACCELERATION_RANGE;
                // The acceleration text is computed here from ui.acceleration with the same
                // formatter that is also passed in, so the row receives both the function and its
                // current output.
                String accelerationText = (String) accelerationFormatter.invoke(ui.acceleration);
                // Acceleration steps by 0.1 over ACCELERATION_RANGE from VoiceSettingsRepository.
                VoiceSettingsContentItems.sliderRow(accelerationLabel, acceleration, accelerationSetterFunction, accelerationRange, 0.1f, onChange2, null, accelerationDescription, one, accelerationFormatter, accelerationText, false, scope, 100687872, 2112);
                String inflectionLabel = IteratorUtils.getString(R.string.setting_inflection_level, scope);
                String inflectionDescription = IteratorUtils.getString(R.string.setting_inflection_level_desc, scope);
                float inflectionLevel = ui.inflectionLevel;
                boolean inflectionChanged = scope.changed(settingsModel);
                Object inflectionSetter = scope.rememberedValue();
                if (inflectionChanged || inflectionSetter == empty) {
                    inflectionSetter = new BoundCallback(1, settingsModel, VoiceRepository.class, "setInflectionLevel", "setInflectionLevel(F)V", 0, (byte) 9);
                    scope.updateRememberedValue(inflectionSetter);
                }
                ComposableFunction inflectionSetterFunction = (ComposableFunction) (MethodReference) inflectionSetter;
                boolean inflectionFormatterChanged = scope.changed(formatter);
                Object inflectionFormat = scope.rememberedValue();
                if (inflectionFormatterChanged || inflectionFormat == empty) {
                    inflectionFormat = new FormatterLambda(formatter, (byte) 2);
                    scope.updateRememberedValue(inflectionFormat);
                }
                // Inflection uses the normalized range with 0.05 steps, its own formatter lambda,
                // and 0.5f where the other sliders pass 1.0f.
                VoiceSettingsContentItems.sliderRow(inflectionLabel, inflectionLevel, inflectionSetterFunction, normalizedRange, 0.05f, (ComposableFunction) inflectionFormat, null, inflectionDescription, 0.5f, null, null, false, scope, 100690944, 3648);
                String boostTitle = IteratorUtils.getString(R.string.setting_volume_boost_title, scope);
                String boostSubtitle = IteratorUtils.getString(R.string.setting_volume_boost_subtitle, scope);
                boolean volumeBoost = ui.volumeBoost;
                boolean boostChanged = scope.changed(settingsModel);
                Object boostSetter = scope.rememberedValue();
                if (boostChanged || boostSetter == empty) {
                    boostSetter = new BoundCallback(1, settingsModel, VoiceRepository.class, "setVolumeBoost", "setVolumeBoost(Z)V", 0, (byte) 3);
                    scope.updateRememberedValue(boostSetter);
                }
                // The boost switch takes the model's setVolumeBoost reference directly and has no
                // formatter.
                VoiceSettingsContentItems.switchRow(boostTitle, volumeBoost, (ComposableFunction) (MethodReference) boostSetter, null, boostSubtitle, false, scope, 0);
                int headSize = ui.headSize;
                boolean headSizeChanged = scope.changed(settingsModel);
                Object headSizeSetter = scope.rememberedValue();
                if (headSizeChanged || headSizeSetter == empty) {
                    headSizeSetter = new BoundCallback(1, settingsModel, VoiceRepository.class, "setHeadSize", "setHeadSize(I)V", 0, (byte) 4);
                    scope.updateRememberedValue(headSizeSetter);
                }
                // The integer rows take their label and description as resource ids and share the
                // formatter. Each setter is a separately remembered reference to the matching
                // method on the model.
                SettingsItems.intSettingRow(R.string.setting_head_size, R.string.setting_head_size_desc, headSize, (ComposableFunction) (MethodReference) headSizeSetter, formatter, scope, 3072);
                int breathiness = ui.breathiness;
                boolean breathinessChanged = scope.changed(settingsModel);
                Object breathinessSetter = scope.rememberedValue();
                if (breathinessChanged || breathinessSetter == empty) {
                    breathinessSetter = new BoundCallback(1, settingsModel, VoiceRepository.class, "setBreathiness", "setBreathiness(I)V", 0, (byte) 5);
                    scope.updateRememberedValue(breathinessSetter);
                }
                SettingsItems.intSettingRow(R.string.setting_breathiness, R.string.setting_breathiness_desc, breathiness, (ComposableFunction) (MethodReference) breathinessSetter, formatter, scope, 3072);
                int roughness = ui.roughness;
                boolean roughnessChanged = scope.changed(settingsModel);
                Object roughnessSetter = scope.rememberedValue();
                if (roughnessChanged || roughnessSetter == empty) {
                    roughnessSetter = new BoundCallback(1, settingsModel, VoiceRepository.class, "setRoughness", "setRoughness(I)V", 0, (byte) 6);
                    scope.updateRememberedValue(roughnessSetter);
                }
                SettingsItems.intSettingRow(R.string.setting_roughness, R.string.setting_roughness_desc, roughness, (ComposableFunction) (MethodReference) roughnessSetter, formatter, scope, 3072);
                int brightness = ui.brightness;
                boolean brightnessChanged = scope.changed(settingsModel);
                Object brightnessSetter = scope.rememberedValue();
                if (brightnessChanged || brightnessSetter == empty) {
                    brightnessSetter = new BoundCallback(1, settingsModel, VoiceRepository.class, "setBrightness", "setBrightness(I)V", 0, (byte) 7);
                    scope.updateRememberedValue(brightnessSetter);
                }
                SettingsItems.intSettingRow(R.string.setting_brightness, R.string.setting_brightness_desc, brightness, (ComposableFunction) (MethodReference) brightnessSetter, formatter, scope, 3072);
                // Closes the group opened for the expanded branch; the expanded path always
                // reaches this call.
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(1883501865);
                scope.endReplaceGroup();
            }
        } else {
            scope.skipToGroupEnd();
        }
        // Skipped or not, the body returns Unit.
        return Unit.INSTANCE;
    }
}
