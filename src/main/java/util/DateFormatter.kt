/*
 * Converts between epoch millis and the server's text format, and turns server times into a short
 * relative label for display. The UTC zone makes parsing and formatting agree with the server
 * whatever the device's zone. Relative labels count whole minutes from elapsed; anything a day old
 * or more falls back to a date format.
 */
package util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Times as the server writes them: "yyyy-MM-dd HH:mm:ss" in UTC (News.tm, the change dates sent
 * to getNP/getTab).
 */
object DateFormatter {

    /**
     * A new formatter on every call, because SimpleDateFormat keeps mutable state between uses.
     */
    private fun server() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** Minutes elapsed since time (epoch millis). */
    @JvmStatic
    fun elapsed(time: Long): Long = (System.currentTimeMillis() - time) / 60000L

    /** The date sent to the server. */
    @JvmStatic
    fun format(time: Long): String = server().format(Date(time))

    /** A news time for display: "just now", "5 min ago", "3 h ago", else the date. Unreadable text is shown as it is. */
    @JvmStatic
    fun format(context: Context?, tm: String?): String {
        if (tm.isNullOrEmpty()) return ""
        // Text that does not parse falls through to the elvis and is returned unchanged.
        val time = try { server().parse(tm)?.time } catch (e: ParseException) { null } ?: return tm
        val min = elapsed(time)
        // Example: 90 minutes gives "1 h ago" (90 / 60), and 1500 minutes is past 1440, so the
        // date is shown. A future time has a negative count below 1 and shows "just now".
        return when {
            min < 1L -> "just now"
            min < 60L -> "$min min ago"
            min < 24L * 60L -> "${min / 60L} h ago"
            context != null -> android.text.format.DateFormat.getMediumDateFormat(context).format(Date(time))
            else -> SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(time))
        }
    }
}
