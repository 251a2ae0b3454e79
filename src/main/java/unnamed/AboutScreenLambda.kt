package unnamed

import androidx.compose.runtime.Composer
import com.renbelia.laprdus.AboutActivity

/** AboutActivity's content (R8's kind 0): the About screen, which is not written yet. */
class AboutScreenLambda(@Suppress("UNUSED_PARAMETER") activity: AboutActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
