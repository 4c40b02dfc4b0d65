// Stand-in for the gms internal binder stub base class, extended by app.wrapper.ObjectWrapper.ObjectWrapperStub only.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder object registered under its interface descriptor, so that
 * queryLocalInterface(descriptor) returns it.
 */
public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
