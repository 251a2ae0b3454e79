package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.DictionaryActivity

/**
 * DictionaryActivity's content (R8's kind 0): the dictionary screen on the activity's [DictionaryViewModel]. The screen itself
 * is not written yet; for now the content only takes the view model.
 */
class DictionaryScreenLambda(private val activity: DictionaryActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ViewModelProvider(activity)[DictionaryViewModel::class.java]
    }
}
