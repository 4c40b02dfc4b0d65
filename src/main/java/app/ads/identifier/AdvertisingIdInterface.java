/*
 * Declares advertising-ID queries whose implementations may fail with RemoteException, as remote
 * service calls can.
 */
package app.ads.identifier;

import android.os.RemoteException;

public interface AdvertisingIdInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    String getAdvertisingId() throws RemoteException;

    boolean isAdIdSupported() throws RemoteException;
}
