package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.MainActivity

/**
 * MainActivity's content (R8's kind 0): the main screen on the activity's [TtsViewModel]. The screen itself
 * is not written yet; for now the content only takes the view model.
 */
class MainScreenLambda(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ViewModelProvider(activity)[TtsViewModel::class.java]
    }
}
