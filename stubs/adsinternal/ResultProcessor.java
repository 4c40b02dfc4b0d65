// Stand-in for Play Core's internal result-processor interface, implemented by app.review.ReviewServiceFactory.
package adsinternal;

public interface ResultProcessor {
    void release(Object holder);
}
