package unnamed

import androidx.lifecycle.ViewModelProvider

/** The first commit's name for the real androidx.lifecycle.ViewModelProvider.Factory. */
interface FactoryInterface : ViewModelProvider.Factory
