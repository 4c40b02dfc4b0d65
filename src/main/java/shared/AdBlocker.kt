/*
 * The set lives in the companion object, so every instance and wbf share one copy for the whole
 * process. Each line loses its comment and surrounding whitespace and is lower-cased. The list
 * therefore matches request hosts lower-cased in the same way.
 */
package shared

import android.content.Context
import java.io.IOException
import java.util.Locale

/**
 * Holds the blocked host names, read once from the asset adblock_hosts.txt (one host a line,
 * "#" starts a comment). wbf looks request hosts up in hosts, lower-cased with locale.
 */
class AdBlocker(context: Context?) {

    companion object {
        const val HOSTS_FILE = "adblock_hosts.txt"

        /**
         * Locale.ROOT keeps lower-casing independent of the device language.
         */
        @JvmField val locale: Locale = Locale.ROOT

        @JvmStatic var hosts: Set<String> = emptySet()
    }

    init {
        // The list is loaded by the first AdBlocker only; later ones reuse it.
        if (hosts.isEmpty() && context != null) {
            try {
                hosts = context.assets.open(HOSTS_FILE).bufferedReader().useLines { lines ->
                    lines.map { it.substringBefore('#').trim().lowercase(locale) }.filter { it.isNotEmpty() }.toSet()
                }
            } catch (e: IOException) {
                // Without the file nothing is blocked.
                e.printStackTrace()
            }
        }
    }
}
