package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** R8 holder of the dispatcher the view model synthesises on. */
object DispatcherHolder {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    /** The dispatcher the voice settings observer loads voices on. */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
