package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.AboutActivity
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
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) }) { padding ->
        MainContent(state, padding, onTextChange, onSpeak, onStop, onOpenSettings, onOpenTtsSettings)
    }
}

/** The Scaffold's content (VoiceSettingsKt's Lambda14): voice and language, the text, speak/stop, the error. */
@Composable
internal fun MainContent(
    state: TtsUiState,
    padding: PaddingValues,
    onTextChange: (String) -> Unit,
    onSpeak: () -> Unit,
    onStop: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenTtsSettings: () -> Unit
) {
    val context = LocalContext.current
    Column(
        Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.main_voice, state.selectedVoiceId))
        Text(stringResource(R.string.main_language, state.language))
        OutlinedTextField(
            value = state.inputText,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.main_text_label)) },
            placeholder = { Text(stringResource(R.string.main_text_hint)) }
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onSpeak, enabled = !state.isPlaying) { Text(stringResource(R.string.action_speak)) }
            Button(onClick = onStop, enabled = state.isPlaying) { Text(stringResource(R.string.action_stop)) }
        }
        if (state.isPlaying) Text(stringResource(R.string.main_speaking))
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.action_settings)) }
        TextButton(onClick = { context.startActivity(Intent(context, AboutActivity::class.java)) }) {
            Text(stringResource(R.string.action_about))
        }
        TextButton(onClick = onOpenTtsSettings) { Text(stringResource(R.string.action_tts_settings)) }
    }
}
