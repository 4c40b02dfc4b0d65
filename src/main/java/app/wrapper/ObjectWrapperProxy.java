/*
 * Wraps a given IBinder and returns that same binder from asBinder, adding no calls of its own.
 */
package app.wrapper;

import android.os.IBinder;

/**
 * Stands for an ObjectWrapper that lives behind a remote binder.
 */
public final class ObjectWrapperProxy implements ObjectWrapper {
    public final IBinder binder;

    public ObjectWrapperProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
