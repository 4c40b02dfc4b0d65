/*
 * One class plays three roles for the review connection: it turns a raw binder into a service
 * interface, produces a result from a shared provider, and closes result holders. The review
 * manager hands resultHandler to its connection. failHandler is a result holder built with 0.
 */
package app.review;

import android.os.IBinder;
import android.os.IInterface;

import provider.ReviewManagerProvider;

import services.ServiceResultTransformer;
import services.ServiceResults;

import java.util.List;

import reviewservice.BinderInterfaceFactory;
import reviewservice.InAppReviewProxy;
import reviewservice.InAppReviewService;
import reviewservice.InAppReviewServiceStub;

import adsinternal.ResultHolder;
import adsinternal.ResultProcessor;
import adsinternal.ReviewResultHolder;

public final class ReviewServiceFactory implements BinderInterfaceFactory, ServiceResultTransformer, ResultProcessor {
    public static final ReviewServiceFactory resultHandler = new ReviewServiceFactory();
    public static final ReviewServiceFactory binderHandler = new ReviewServiceFactory();
    public static final ReviewServiceFactory errorHandler = new ReviewServiceFactory();
    public static final ResultHolder failHandler = new ResultHolder(0);

    @Override
    public final Object createResult() {
        // Reading the field makes sure the class is initialized.
        List items = ServiceResults.ENTRIES;
        // The result is the provider singleton's current value; no state of this factory is used.
        return ReviewManagerProvider.INSTANCE.get().getValue();
    }

    @Override
    public final Object asInterface(IBinder binder) {
        int stubCode = InAppReviewServiceStub.STUB_CODE;
        InAppReviewService service;
        if (binder == null) {
            service = null;
        } else {
            // A binder in this process whose local interface already implements the service type
            // is used directly. Otherwise calls go through a proxy, parcel by parcel.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            service = localInterface instanceof InAppReviewService ? (InAppReviewService) localInterface : new InAppReviewProxy(binder);
        }
        return service;
    }

    /**
     * Throws ClassCastException unless given a ReviewResultHolder.
     */
    @Override
    public final void release(Object holder) {
        ((ReviewResultHolder) holder).close();
    }
}
