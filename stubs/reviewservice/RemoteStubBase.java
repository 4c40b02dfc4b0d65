// Stand-in for Play Core's internal binder-stub base class, extended by app.review.InstallRequestCallback only.
package reviewservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder object: it is its own IInterface.
 */
public class RemoteStubBase extends Binder implements IInterface {
    public RemoteStubBase() {
        super();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
