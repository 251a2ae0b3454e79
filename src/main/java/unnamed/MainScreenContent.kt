package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbelia.laprdus.AboutActivity
import com.renbelia.laprdus.R

/**
 * The main-screen Scaffold's content, as VoiceSettingsKt.showMainScreen builds it
 * (`MainScreenContent(ttsUiState, function, callback1, callback0, callback2, callback3)`): the voice
 * and language, the text to speak, speak and stop, the error, and the ways into Settings, About and
 * the system text-to-speech settings.
 */
class MainScreenContent(
    private val state: TtsUiState,
    private val onTextChange: ComposableFunction,
    private val onStop: Callback0,
    private val onSpeak: Callback0,
    private val onOpenSettings: Callback0,
    private val onOpenTtsSettings: Callback0
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The screen goes in as an argument, so a new MainScreenContent (new state or callbacks)
        // recomposes the content. The compiler keeps the lambda as a ComposableLambda; Kotlin's cast to a composable
        // function type would check the first FunctionN it implements (Function2) and fail.
        // Only the padding's bits of changed are passed on: the bits after them describe the calling
        // lambda, not this screen.
        (mainContent as ComposableLambda).invoke(padding, this, composer, changed and 0b1111)
    }

    @Composable
    internal fun MainContent(padding: PaddingValues) {
        val context = LocalContext.current
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(R.string.main_voice, state.selectedVoiceId))
            Text(stringResource(R.string.main_language, state.language))
            OutlinedTextField(
                value = state.inputText,
                onValueChange = { onTextChange.invoke(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.main_text_label)) },
                placeholder = { Text(stringResource(R.string.main_text_hint)) }
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { onSpeak.invoke() }, enabled = !state.isPlaying) { Text(stringResource(R.string.action_speak)) }
                Button(onClick = { onStop.invoke() }, enabled = state.isPlaying) { Text(stringResource(R.string.action_stop)) }
            }
            if (state.isPlaying) Text(stringResource(R.string.main_speaking))
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton(onClick = { onOpenSettings.invoke() }) { Text(stringResource(R.string.action_settings)) }
            TextButton(onClick = { context.startActivity(Intent(context, AboutActivity::class.java)) }) {
                Text(stringResource(R.string.action_about))
            }
            TextButton(onClick = { onOpenTtsSettings.invoke() }) { Text(stringResource(R.string.action_tts_settings)) }
        }
    }
}

private val mainContent: @Composable (PaddingValues, MainScreenContent) -> Unit = { padding, screen -> screen.MainContent(padding) }
