/*
 * Task exception whose message is always built for review error code -1.
 */
package app.review;

import reviewmodel.ReviewErrorMessages;

import tasks.TaskException;

import java.util.Locale;

public final class ReviewException extends TaskException {
    public ReviewException() {
        super(buildMessage());
    }

    /**
     * Formats "Review Error(-1): " and, when the message table has an entry for -1, appends that
     * message and a reference link ending in the code's name in parentheses. With no entry the
     * text after the colon is empty, so the message is "Review Error(-1): ".
     */
    private static String buildMessage() {
        Locale locale = Locale.getDefault();
        Object[] formatArgs = new Object[2];
        formatArgs[0] = Integer.valueOf(-1);
        if (!ReviewErrorMessages.messages.containsKey(-1)) {
            formatArgs[1] = "";
        } else {
            String message = String.valueOf(ReviewErrorMessages.messages.get(-1));
            String codeName = String.valueOf(ReviewErrorMessages.codeNames.get(-1));
            formatArgs[1] = new StringBuilder(message.length() + 106 + codeName.length()).append(message).append(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#").append(codeName).append(")").toString();
        }
        return String.format(locale, "Review Error(%d): %s", formatArgs);
    }
}
