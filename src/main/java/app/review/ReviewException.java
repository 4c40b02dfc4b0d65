package app.review;

import reviewmodel.ReviewErrorMessages;

import tasks.TaskException;

import java.util.Locale;

public final class ReviewException extends TaskException {
    public ReviewException() {
        super(buildMessage());
    }

    /**
     * The code is always -1. If no message is registered for it, the text after the colon is
     * empty.
     */
    private static String buildMessage() {
        String str = "";
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(-1);
        if (!ReviewErrorMessages.messages.containsKey(-1)) {
            objArr[1] = str;
        } else {
            String valueOf = String.valueOf((String) ReviewErrorMessages.messages.get(-1));
            String valueOf2 = String.valueOf((String) ReviewErrorMessages.codeNames.get(-1));
            // 106 is only a capacity hint. The built string does not depend on it.
            objArr[1] = new StringBuilder(valueOf.length() + 106 + valueOf2.length()).append(valueOf).append(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#").append(valueOf2).append(")").toString();
        }
        return String.format(locale, "Review Error(%d): %s", objArr);
    }
}
