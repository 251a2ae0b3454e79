package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hilt's SavedStateHandleHolder: the creation extras of the activity the component was built for,
 * set by [ActivityComponentManager.setUpStateHolder] and dropped when the activity is destroyed.
 */
class ContextHolder {
    @JvmField
    var value: CreationExtras? = null
}
