package unnamed

import androidx.activity.ComponentActivity

/**
 * Hilt's ActivityComponentManager: builds the activity's component ([DefaultSettingsProvider]) on
 * the app's [AppComponent], and keeps the activity's [ContextHolder].
 */
class ActivityComponentManager(private val activity: ComponentActivity) {
    @JvmField
    var stateHolder: ContextHolder? = null

    private val component by lazy {
        val app = (activity.application as GeneratedComponentInterface).generatedComponent() as AppComponent
        DefaultSettingsProvider(app, RetainedComponent(app))
    }

    fun generatedComponent(): Any = component

    /** Called once super.onCreate has run: the holder takes the activity's creation extras. */
    fun setUpStateHolder() {
        val holder = stateHolder ?: ContextHolder().also { stateHolder = it }
        if (holder.value == null) holder.value = activity.defaultViewModelCreationExtras
    }
}
