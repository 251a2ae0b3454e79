package unnamed

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * The splash screen of androidx.core.splashscreen before API 31. [install] is the library's
 * installSplashScreen, which picks its own implementation for the running API level.
 */
open class LegacySplashInstaller(private val activity: Activity) {
    fun install() {
        activity.installSplashScreen()
    }
}

/** The platform splash screen of API 31 and later, installed the same way. */
class SplashScreenInstaller(activity: Activity) : LegacySplashInstaller(activity)
