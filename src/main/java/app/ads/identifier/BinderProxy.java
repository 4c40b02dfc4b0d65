/*
 * Base for binder client proxies that keeps the remote binder and runs transactions for
 * subclasses.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public BinderProxy(IBinder binder) { this.binder = binder; }
    /**
     * Always recycles the request in the finally block. It returns the reply, already past the
     * exception header, and the caller must recycle it. The reply is recycled here only when a
     * runtime exception escapes.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle(); throw e;
        } finally {
            data.recycle();
        }
    }
    @Override
    public final IBinder asBinder() { return binder; }
}
