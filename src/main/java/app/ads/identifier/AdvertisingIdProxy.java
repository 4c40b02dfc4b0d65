/*
 * Client side of a binder interface. Each method fills a request parcel with the service's
 * interface descriptor and any arguments, then sends it through the inherited transactAndRead
 * under its own transaction code. It decodes one value from the reply. transactAndRead recycles
 * the request parcel, and each method here recycles the reply after reading it.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdInterface {
    public AdvertisingIdProxy(IBinder binder) { super(binder); }
    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // The request is not recycled here because transactAndRead always recycles it.
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Reading the field makes sure the class is initialized.
        int classInit = AdvertisingIdConstants.CLASS_INIT;
        // This call sends one int argument of 1 after the descriptor; the other two calls send
        // none.
        p.writeInt(1);
        Parcel r = transactAndRead(p, 2);
        boolean enabled = r.readInt() != 0;
        r.recycle();
        return enabled;
    }
    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel r = transactAndRead(p, 1);
        String id = r.readString();
        r.recycle();
        return id;
    }
    @Override
    public final boolean isAdIdSupported() throws RemoteException {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel r = transactAndRead(p, 6);
        int classInit = AdvertisingIdConstants.CLASS_INIT;
        boolean supported = r.readInt() != 0;
        r.recycle();
        return supported;
    }
}
