package unnamed

import java.util.Locale

/** The device's current locale, for settings that follow the system language. */
class LocaleProvider {
    fun current(): Locale = Locale.getDefault()
}
