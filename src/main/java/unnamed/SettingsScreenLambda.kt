package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.SettingsActivity

/**
 * SettingsActivity's content (R8's kind 0): the settings screen on the activity's [SettingsViewModel]. The screen itself
 * is not written yet; for now the content only takes the view model.
 */
class SettingsScreenLambda(private val activity: SettingsActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ViewModelProvider(activity)[SettingsViewModel::class.java]
    }
}
