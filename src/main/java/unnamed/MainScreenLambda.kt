package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.MainActivity
import com.renbelia.laprdus.R

/** MainActivity's content (R8's kind 0): the main screen on the activity's [TtsViewModel]. */
class MainScreenLambda(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { MainScreen(activity) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun MainScreen(activity: MainActivity) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[TtsViewModel::class.java] }
    val state by viewModel.uiState.collectAsState()
    MainScaffold(
        state,
        onTextChange = viewModel::onTextChange,
        onSpeak = viewModel::speak,
        onStop = viewModel::stop,
        onOpenSettings = { SettingsLauncher(activity, 0).invoke() },
        onOpenTtsSettings = { SettingsLauncher(activity, 1).invoke() },
        onDontAskChange = viewModel::onDontAskChange,
        onDismissDialog = { viewModel.dismissDefaultTtsDialog(false) },
        onDialogConfirmed = { viewModel.dismissDefaultTtsDialog(true) }
    )
}

/**
 * The main-screen Scaffold with the "set as default engine" dialog, the callbacks in the order
 * VoiceSettingsKt.showExpandableSection takes them. Written here until VoiceSettingsKt joins (issue 8);
 * then MainScreen calls showExpandableSection instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainScaffold(
    state: TtsUiState,
    onTextChange: (String) -> Unit,
    onSpeak: () -> Unit,
    onStop: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenTtsSettings: () -> Unit,
    onDontAskChange: (Boolean) -> Unit,
    onDismissDialog: () -> Unit,
    onDialogConfirmed: () -> Unit
) {
    if (state.showDefaultTtsDialog) {
        AlertDialog(
            onDismissRequest = onDismissDialog,
            confirmButton = {
                TextButton(onClick = { onDialogConfirmed(); onOpenTtsSettings() }) { Text(stringResource(R.string.action_tts_settings)) }
            },
            dismissButton = { TextButton(onClick = onDismissDialog) { Text(stringResource(R.string.action_not_now)) } },
            title = { Text(stringResource(R.string.dialog_default_tts_title)) },
            text = rememberComposableLambda(
                1966281698, true,
                TtsDialogContent(ComposableFunction { checked -> onDontAskChange(checked as Boolean) }, state.dontAskDefaultTtsChecked)
            ) as @Composable () -> Unit
        )
    }
    val content = rememberComposableLambda(
        1039809836, true,
        Lambda14(
            state, ComposableFunction { onTextChange(it as String) }, Callback0 { onStop() }, Callback0 { onSpeak() },
            Callback0 { onOpenSettings() }, Callback0 { onOpenTtsSettings() }
        )
    )
    // Called, not cast: Kotlin's cast to a one-argument composable type checks the first FunctionN the
    // class implements, and ComposableLambda's is Function2.
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) }) { padding ->
        content.invoke(padding, currentComposer, 0)
    }
}
