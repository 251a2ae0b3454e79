/*
 * Each restart class re-runs one VoiceSettingsKt composable with the arguments captured at its
 * first call. The Int that Compose passes to invoke is ignored. The flags come from the captured
 * changed value, ORed with 1 and passed through ComposeUtils.updateChangedFlags by restartFlags.
 * The two content holders work differently. SettingsScaffoldContent lays the categories out in a
 * padded, scrolling Column. AppsCategoryRows builds a callback that opens DictionaryActivity and
 * hands it to SpeechSettingsScreen.
 */
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renbelia.laprdus.DictionaryActivity

/*
 * The settings screen's restart lambdas and contents that call VoiceSettingsKt back; they wait
 * here with it (they compile once VoiceSettingsKt does).
 */

private fun restartFlags(changed: Int) = ComposeUtils.updateChangedFlags(changed or 1)

/** Restart of showReadingCategory (kind 0), showPauseCategory (1) and showAppsCategory (2). */
class SettingsCategoryRestart(
    private val state: SettingsUiState, private val viewModel: SettingsScope, private val changed: Int, private val kind: Byte
) : (Composer, Int) -> Unit {
    // The Byte picks the function: 0 picks the reading category, 1 the pause category, and any
    // other value the apps category. The captured changed value is reused on every restart, so
    // changed = 6 is sent as 6 or 1 = 7 before updateChangedFlags.
    override fun invoke(composer: Composer, ignored: Int) = when (kind.toInt()) {
        0 -> VoiceSettingsKt.showReadingCategory(state, viewModel, composer, restartFlags(changed))
        1 -> VoiceSettingsKt.showPauseCategory(state, viewModel, composer, restartFlags(changed))
        else -> VoiceSettingsKt.showAppsCategory(state, viewModel, composer, restartFlags(changed))
    }
}

/** Restart of showSliderWithLabel (kind 0) and showSliderFixed (1). */
class SliderSettingRestart(
    private val title: Int, private val description: Int, private val value: Int, private val onValueChange: ComposableFunction,
    private val formatter: ComposableFunction, private val changed: Int, private val kind: Byte
) : (Composer, Int) -> Unit {
    /**
     * Kind 0 calls showSliderWithLabel, and any other kind calls showSliderFixed. Both get the
     * same seven arguments in the same order.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        if (kind.toInt() == 0) VoiceSettingsKt.showSliderWithLabel(title, description, value, onValueChange, formatter, composer, restartFlags(changed))
        else VoiceSettingsKt.showSliderFixed(title, description, value, onValueChange, formatter, composer, restartFlags(changed))
}

/**
 * The settings Scaffold's content: the voice, reading, pause and apps categories in a scrolling
 * column. [openDictionaries] is the "manage dictionaries" action; [other] is the second action the
 * first commit hands the content, which no category shows.
 */
class SettingsScaffoldContent(
    state: SettingsUiState, systemLanguage: String?, viewModel: SettingsScope, openDictionaries: Callback0, other: Callback0
) : (PaddingValues, Composer, Int) -> Unit by ({ padding: PaddingValues, composer: Composer, changed: Int ->
    settingsContent(state, systemLanguage, viewModel, padding)(composer, changed)
})

/**
 * A new composable is built on every SettingsScaffoldContent call, so it uses the Scaffold padding
 * of that call. The openDictionaries and other callbacks are not passed down here.
 */
private fun settingsContent(state: SettingsUiState, systemLanguage: String?, viewModel: SettingsScope, padding: PaddingValues) =
    composable {
        // padding comes before verticalScroll, so the scrolling area sits inside the Scaffold's
        // insets instead of scrolling under the top bar. rememberScrollState keeps the scroll
        // position across recompositions.
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The four calls appear top to bottom in this order. Each passes 0 as its changed
            // flags, so no argument is marked as already known to be unchanged.
            VoiceSettingsKt.showVoiceList(state, systemLanguage, viewModel, currentComposer, 0)
            VoiceSettingsKt.showReadingCategory(state, viewModel, currentComposer, 0)
            VoiceSettingsKt.showPauseCategory(state, viewModel, currentComposer, 0)
            VoiceSettingsKt.showAppsCategory(state, viewModel, currentComposer, 0)
        }
    }

/** Restart of showVoiceSettings. */
class VoiceSettingsRestart(
    private val state: SettingsUiState, private val systemLanguage: String?, private val viewModel: SettingsScope,
    private val back: Callback0, private val openDictionaries: Callback0, private val other: Callback0, private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Restarting the whole Scaffold forwards all three callbacks unchanged, along with the state
     * and view model first captured.
     */
    override fun invoke(composer: Composer, ignored: Int) = VoiceSettingsKt.showVoiceSettings(
        state, systemLanguage, viewModel, back, openDictionaries, other, composer, restartFlags(changed)
    )
}

/** Restart of showVoiceList. */
class VoiceListRestart(
    private val state: SettingsUiState, private val systemLanguage: String?, private val viewModel: SettingsScope,
    private val changed: Int, kind: Byte
) : (Composer, Int) -> Unit {
    /**
     * The captured kind is not used. Only state, systemLanguage and viewModel are replayed.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        VoiceSettingsKt.showVoiceList(state, systemLanguage, viewModel, composer, restartFlags(changed))
}

/** The apps category's rows: user dictionaries on/off and "manage dictionaries" (DictionaryActivity). */
class AppsCategoryRows(state: SettingsUiState, viewModel: SettingsScope, kind: Byte) :
    (Any?, Composer, Int) -> Unit by ({ scope: Any?, composer: Composer, changed: Int ->
        appsRows(state, viewModel)(composer, changed)
    })

/**
 * The scope argument that AppsCategoryRows receives is dropped before this composable runs.
 */
private fun appsRows(state: SettingsUiState, viewModel: SettingsScope) = composable {
    // The context is read during composition, and the click callback below captures it.
    val context = LocalContext.current
    // The callback is rebuilt on each recomposition of this block, and it holds the context
    // current at that time.
    val openDictionaries = object : dd0 {
        override fun invoke(): Any? {
            // An explicit Intent names DictionaryActivity directly, so the screen it opens does
            // not depend on intent resolution.
            context.startActivity(Intent(context, DictionaryActivity::class.java))
            return Unit
        }
    }
    // Kind 2 selects the apps rows in SpeechSettingsScreen. It is invoked with a null scope and
    // changed flags 0.
    SpeechSettingsScreen(state, viewModel, openDictionaries, 2.toByte()).invoke(null, currentComposer, 0)
}

/** Restart of showDefaultEngineDialog. */
class DefaultEngineDialogRestart(
    private val checked: Boolean, private val onCheckedChange: ComposableFunction, private val onDismiss: Callback0,
    private val onConfirm: Callback0, private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The dialog's checked flag and its three callbacks are replayed exactly as first captured.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        VoiceSettingsKt.showDefaultEngineDialog(checked, onCheckedChange, onDismiss, onConfirm, composer, restartFlags(changed))
}

/** Restart of showMainScreen (the main-screen Scaffold). */
class MainScreenRestart(
    private val state: TtsUiState, private val onTextChange: ComposableFunction, private val callback0: Callback0,
    private val callback1: Callback0, private val callback2: Callback0, private val callback3: Callback0,
    private val onDontAskChange: ComposableFunction, private val onDismiss: Callback0, private val onConfirm: Callback0,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * This replays showMainScreen's nine arguments in the same order. The four Callback0 values
     * keep their positional names, because nothing here tells them apart.
     */
    override fun invoke(composer: Composer, ignored: Int) = VoiceSettingsKt.showMainScreen(
        state, onTextChange, callback0, callback1, callback2, callback3, onDontAskChange, onDismiss, onConfirm, composer,
        restartFlags(changed)
    )
}

/** Restart of showSettingsToggle. */
class SettingsToggleRestart(
    private val label: String, private val description: String, private val onToggleChange: Callback0, private val enabled: Boolean,
    private val thumbColor: Long, private val trackColor: Long, private val iconRes: Int, private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Only changed goes through restartFlags. defaults is passed as captured, so arguments left at
     * their defaults on the first call still use the defaults on a restart.
     */
    override fun invoke(composer: Composer, ignored: Int) = VoiceSettingsKt.showSettingsToggle(
        label, description, onToggleChange, enabled, thumbColor, trackColor, iconRes, composer, restartFlags(changed), defaults
    )
}

/** Restart of showCategoryItem. */
class CategoryItemRestart(
    private val title: String, private val description: String, private val onClick: Callback0, private val iconRes: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Title, description, click handler and icon resource are replayed together with the adjusted
     * flags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        VoiceSettingsKt.showCategoryItem(title, description, onClick, iconRes, composer, restartFlags(changed))
}
