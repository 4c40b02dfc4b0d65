// Stand-in for Play Core's internal binder-to-interface factory, implemented by app.review.ReviewServiceFactory only.
package reviewservice;

import android.os.IBinder;

public interface BinderInterfaceFactory {
    Object asInterface(IBinder binder);
}
