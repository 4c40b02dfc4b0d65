/*
 * Abstract local-side binder base for the service, with a static code constant set to zero.
 */
package app.ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements AdvertisingIdInterface, IInterface {
    public static final int STUB_CODE;

    static {
        STUB_CODE = 0;
    }
}
