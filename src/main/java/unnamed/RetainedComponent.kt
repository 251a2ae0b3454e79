package unnamed

import androidx.lifecycle.ViewModel

/**
 * Hilt's activity-retained component with the view-model component under it: creates an
 * activity's view models on the app's singletons. One is made with each activity component; the
 * view models it creates are kept across configuration changes by the activity's ViewModelStore.
 */
class RetainedComponent(private val app: AppComponent) {
    fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        when (modelClass) {
            DictionaryViewModel::class.java -> DictionaryViewModel(app.context, app.dictionaryRepository)
            SettingsViewModel::class.java -> SettingsScope(app.voiceSettings)
            TtsViewModel::class.java -> TtsViewModel(app.context, app.engine, app.voiceSettings)
            else -> error("No view model ${modelClass.name} in the component")
        }
    )
}
