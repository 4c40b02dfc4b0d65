/*
 * Declares a binder interface whose stub turns an IBinder into an ObjectWrapper, using the local
 * object when one is registered and a proxy otherwise.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.RemoteStub;

public interface ObjectWrapper extends IInterface {
    public abstract static class ObjectWrapperStub extends RemoteStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from the same process returns its own implementation here, so no proxy is
            // needed.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}
