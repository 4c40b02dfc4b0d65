package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;

import reviewservice.TagLogger;

/**
 * Handles the creation and destruction of a BroadcastReceiver based on whether there are currently
 * any active listeners.
 */
public abstract class ReceiverRegistrar {
    public final TagLogger logger;
    public final HashSet listeners = new HashSet<>();

    public final IntentFilter filter;
    public final Context context;

    public RegistrationReceiver receiver = null;
    public volatile boolean active = false;

    public ReceiverRegistrar(TagLogger logger, IntentFilter filter, Context context) {
        this.logger = logger;
        this.filter = filter;
        // The application context keeps the registration from holding a shorter-lived context. The
        // given context is used only if getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    public abstract void onEvent(Intent intent);

    /**
     * Registers the receiver while active or listened to, unregisters it otherwise.
     */
    public final void updateRegistration() {
        // At most one of the two branches runs. Repeat calls with unchanged state do nothing, so
        // this may be called after every change to active or listeners.
        if ((active || !listeners.isEmpty()) && receiver == null) {
            receiver = new RegistrationReceiver(this);
            context.registerReceiver(receiver, filter);
        }

        if (!active && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

}
