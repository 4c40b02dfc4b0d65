/*
 * Thin wrappers over two API 29 platform setters, for system contextual actions on notifications
 * and for forced icons in popup menus.
 */
package app.ui.listeners;

import android.app.Notification;
import android.widget.PopupMenu;

public final class CompatHelper {
    public static void setContextualActionsAllowed(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void forceShowMenuIcons(android.widget.PopupMenu menu) {
        menu.setForceShowIcon(true);
    }
}
