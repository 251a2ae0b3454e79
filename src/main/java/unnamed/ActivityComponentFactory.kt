package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.renbelia.laprdus.AboutActivity
import com.renbelia.laprdus.DictionaryActivity
import com.renbelia.laprdus.MainActivity
import com.renbelia.laprdus.SettingsActivity

/**
 * Hilt's inject-on-context-available listener of the activities (R8 merged them: kind 0 is
 * MainActivity, 1 SettingsActivity, 2 AboutActivity, 3 DictionaryActivity). The activities have no
 * injected fields, so injecting builds the activity's component, once.
 */
open class ActivityComponentFactory(private val activity: GeneratedComponentInterface, private val kind: Byte) :
    OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val injected = when (kind.toInt()) {
            0 -> (activity as MainActivity)::injected
            1 -> (activity as SettingsActivity)::injected
            2 -> (activity as AboutActivity)::injected
            else -> (activity as DictionaryActivity)::injected
        }
        if (!injected.get()) {
            injected.set(true)
            activity.generatedComponent()
        }
    }
}

/** The same listener under the name AboutActivity (kind 0) and DictionaryActivity (kind 1) use. */
class ActivityContextListener(activity: GeneratedComponentInterface, kind: Byte) :
    ActivityComponentFactory(activity, (kind + 2).toByte())
