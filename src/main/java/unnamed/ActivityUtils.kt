package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Static helpers R8 merged into one holder; each member calls the real function. */
object ActivityUtils {
    /** The activities draw behind the system bars. */
    @JvmStatic
    fun setUpWindow(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
