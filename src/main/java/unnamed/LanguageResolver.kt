package unnamed

import java.util.Locale

/** The languages the engine speaks, and the mapping of language codes and tags onto them. */
object LanguageResolver {
    @JvmField
    val supportedLanguages: List<String> = listOf("hr", "sr", "bs", "sl")

    /**
     * The supported two-letter code for a language code or tag ("hr", "hrv", "hr-HR", "sr_Latn"),
     * or null when the language is not one of [supportedLanguages].
     */
    @JvmStatic
    fun normalize(code: String?): String? {
        if (code.isNullOrBlank()) return null
        val language = Locale.forLanguageTag(code.trim().replace('_', '-')).language
        return supportedLanguages.firstOrNull {
            it == language || Locale(it).isO3Language == language
        }
    }

    /**
     * The language to speak when the request's own language is not used: the stored [language]
     * when a language is forced, otherwise the system [locale]'s language, falling back to the
     * stored one and then to Croatian.
     */
    @JvmStatic
    fun resolve(forceLanguage: Boolean, language: String?, locale: Locale): String {
        val system = if (forceLanguage) null else normalize(locale.language)
        return system ?: normalize(language) ?: "hr"
    }
}
