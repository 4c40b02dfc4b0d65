// Stand-in for Play Core's internal service-connection manager, created by app.review.ReviewManager only.
package reviewservice;

import android.content.Context;
import android.content.Intent;

/**
 * Holds what a connection to the review service needs: the context, the logger, the service's
 * name, the bind intent and the factory that turns the bound IBinder into the service interface.
 */
public final class ServiceConnectionManager {
    public final Context context;
    public final TagLogger logger;
    public final String serviceName;
    public final Intent intent;
    public final BinderInterfaceFactory factory;

    public ServiceConnectionManager(Context context, TagLogger logger, String serviceName, Intent intent, BinderInterfaceFactory factory) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.intent = intent;
        this.factory = factory;
    }
}
