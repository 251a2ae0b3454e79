/*
 * Supplies the main activity's screen content as a function of Composer and change flags. invoke
 * forwards to a composable lambda that calls MainScreen. MainScreen fetches the activity's
 * TtsViewModel, collects its UI state and passes that state with a fixed set of callbacks to
 * showMainScreen. The view model and the callback holder are remembered, so recompositions driven
 * by new state reuse the same objects.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.MainActivity

/** MainActivity's content (R8's kind 0): the main screen on the activity's [TtsViewModel]. */
class MainScreenLambda(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { MainScreen(activity) }

    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is cast to its JVM shape, a function of Composer and Int, so the
        // caller's composer and flags pass straight through to MainScreen.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun MainScreen(activity: MainActivity) {
    // Keyed on the activity, so the provider lookup runs again only for a new activity; the
    // provider returns the view model already held in the activity's ViewModelStore.
    val viewModel = remember(activity) { ViewModelProvider(activity)[TtsViewModel::class.java] }
    // collectAsState subscribes to the flow and recomposes MainScreen on each new state value.
    val state by viewModel.uiState.collectAsState()
    val actions = remember(viewModel) { MainScreenActions(activity, viewModel) }
    // The trailing 0 passes no change flags, so showMainScreen compares its arguments itself.
    VoiceSettingsKt.showMainScreen(
        state, actions.onTextChange, actions.onSpeak, actions.onStop, actions.onOpenSettings, actions.onOpenTtsSettings,
        actions.onDontAskChange, actions.onDismissDialog, actions.onDialogConfirmed, currentComposer, 0
    )
}

/** The main screen's callbacks, in the order showMainScreen takes them. */
private class MainScreenActions(activity: MainActivity, viewModel: TtsViewModel) {
    /**
     * The argument arrives untyped; anything but a String throws ClassCastException here.
     */
    val onTextChange = ComposableFunction { viewModel.onTextChange(it as String) }
    val onSpeak = Callback0 { viewModel.speak() }
    val onStop = Callback0 { viewModel.stop() }
    val onOpenSettings = SettingsLauncher(activity, 0)
    val onOpenTtsSettings = SettingsLauncher(activity, 1)
    val onDontAskChange = ComposableFunction { viewModel.onDontAskChange(it as Boolean) }
    /**
     * Passing false here and true in onDialogConfirmed is what tells dismissing the dialog from
     * confirming it.
     */
    val onDismissDialog = Callback0 { viewModel.dismissDefaultTtsDialog(false) }

    /** Runs before onOpenTtsSettings when the dialog is confirmed. */
    val onDialogConfirmed = Callback0 { viewModel.dismissDefaultTtsDialog(true) }
}
