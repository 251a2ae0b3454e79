package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.SettingsActivity

/**
 * SettingsActivity's content (R8's kind 0): the first commit's settings Scaffold
 * (VoiceSettingsKt.showVoiceSettings) on the activity's view model, in the app's theme; the back
 * arrow finishes the activity. Waits here with VoiceSettingsKt; replaces src's stand-in when that joins.
 */
class SettingsScreenLambda(private val activity: SettingsActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    private val back = object : Callback0 {
        override fun invoke(): Any? {
            activity.finish()
            return Unit
        }
    }

    private val none = object : Callback0 {
        override fun invoke(): Any? = Unit
    }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)

    private val content = composable {
        val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java] as SettingsScope
        val state by viewModel.state.collectAsState()
        val systemLanguage = LanguageResolver.normalize(viewModel.repository.localeProvider.current().language)
        MaterialTheme {
            VoiceSettingsKt.showVoiceSettings(state, systemLanguage, viewModel, back, none, none, currentComposer, 0)
        }
    }
}
