package unnamed

import android.util.Log

/** The app's logger for one component, writing to the Android log under [tag]. */
class ErrorLogger(private val tag: String, @Suppress("UNUSED_PARAMETER") kind: Byte = 0) {
    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    fun error(message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    /** A failure the component recovers from by going on without the failed step. */
    fun log(message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
