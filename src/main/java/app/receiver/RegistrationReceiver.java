/*
 * Bridges a broadcast receiver to a ReceiverRegistrar. The receiver keeps the registrar it was
 * built with and passes each received intent to that registrar's onEvent, dropping the Context.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver a ReceiverRegistrar registers; every broadcast it gets is handed to the registrar's
 * onEvent.
 */
public final class RegistrationReceiver extends BroadcastReceiver {
    public final ReceiverRegistrar registrar;

    public RegistrationReceiver(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        registrar.onEvent(intent);
    }
}
