/*
 * Runs on each alarm broadcast and posts one notification. It builds an intent for MainActivity
 * with the extra "Notify" set and wraps it in an immutable PendingIntent, which opens on tap and
 * then cancels the notification. On Android O and later the channel CHANNEL is created first,
 * because builders there need a channel id. Every post uses NOTIFICATION_ID, so a new alarm
 * replaces the earlier notification instead of adding a second one.
 */
package com.zalsalor.news.india.gujrati.newspaper.ut

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.ui.listeners.CompatHelper
import com.zalsalor.news.india.gujrati.newspaper.MainActivity
import com.zalsalor.news.india.gujrati.newspaper.R

/** The repeating alarm's receiver: posts the news notification, which opens the app on the news screen. */
class MReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NEW_TASK is required when starting an activity from a receiver's context; CLEAR_TOP
        // brings an existing MainActivity forward instead of stacking another.
        val open = Intent(context, MainActivity::class.java).putExtra("Notify", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and refreshes its
        // extras on every alarm.
        val pendingIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so this
            // runs on every alarm.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
            Notification.Builder(context, CHANNEL)
        } else Notification.Builder(context)
        builder.setSmallIcon(R.drawable.ic_bolt_1)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.notification_text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // Called only on Q and later, turning contextual actions off for this notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) CompatHelper.setContextualActionsAllowed(builder, false)
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val CHANNEL = "news"
        const val NOTIFICATION_ID = 1
    }
}
