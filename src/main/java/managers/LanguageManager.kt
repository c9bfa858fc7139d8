/*
 * Holds the language id process-wide; Volatile makes a new value visible across threads.
 */
package managers

/** The SDK's UI language, set from the config. */
object LanguageManager {
    @Volatile
    var languageId: String? = null
        private set

    fun setLanguageRes(languageId: String) {
        this.languageId = languageId
    }
}
