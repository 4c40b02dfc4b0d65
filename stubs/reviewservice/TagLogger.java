// Stand-in for Play Core's internal review-service logger, used by app.review and app.receiver only.
package reviewservice;

import android.util.Log;

import java.util.Locale;

/**
 * Logs under the "PlayCore" tag; each line starts with "UID: [uid]  PID: [pid] " and the tag given
 * here, then the message formatted with its arguments.
 */
public final class TagLogger {
    private final String tag;

    public TagLogger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    /** Info log (the library's obfuscated d(String, Object...)). */
    public int info(String format, Object... args) {
        return Log.i("PlayCore", line(format, args));
    }

    /** Error log (the library's obfuscated b(String, Object...)). */
    public int error(String format, Object... args) {
        return Log.e("PlayCore", line(format, args));
    }

    private String line(String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
