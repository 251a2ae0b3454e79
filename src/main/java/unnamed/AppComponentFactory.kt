package unnamed

import android.app.Application

/** Hilt's ComponentSupplier of LaprdusApplication (R8's kind 12): builds the [AppComponent]. */
class AppComponentFactory(private val application: Application, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any {
    override fun invoke(): Any = AppComponent(application)
}
