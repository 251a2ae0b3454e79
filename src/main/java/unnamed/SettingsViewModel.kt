package unnamed

import androidx.lifecycle.ViewModel

/** The settings screen's view model: shows and changes the settings kept by [repository]. */
class SettingsViewModel(val repository: VoiceSettingsRepository) : ViewModel()
