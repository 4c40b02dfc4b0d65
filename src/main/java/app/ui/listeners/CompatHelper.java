package app.ui.listeners;

import android.app.Notification;
import android.widget.PopupMenu;

public final class CompatHelper {
    /**
     * Both methods call API 29 methods, so callers must check the SDK level.
     */
    public static void setContextualActionsAllowed(Notification.Builder b, boolean allow) {
        b.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void forceShowMenuIcons(android.widget.PopupMenu p) {
        p.setForceShowIcon(true);
    }
}
