package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Static helpers R8 merged into one holder; each member calls the real function or stands for it. */
object ResultUtils {
    /**
     * Hilt's DefaultViewModelFactories.getActivityFactory: the view models the activity's component
     * keys ([DefaultSettingsProvider.buildDefaults]) come from its [RetainedComponent], all others
     * from the activity's own [delegate] factory.
     */
    @JvmStatic
    fun wrapFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val component = (activity as GeneratedComponentInterface).generatedComponent() as DefaultSettingsProvider
        val keys = component.buildDefaults()
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                if (keys[modelClass] == true) component.settings.create(modelClass) else delegate.create(modelClass, extras)
        }
    }

    /** Result.failure, as Java sees a Result (its unboxed value). */
    @JvmStatic
    @JvmName("failure")
    fun failure(exception: Throwable): Result<Any?> = Result.failure(exception)
}
