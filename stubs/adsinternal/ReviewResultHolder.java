// Stand-in for Play Core's internal closable result holder, cast to by app.review.ReviewServiceFactory.
package adsinternal;

public interface ReviewResultHolder {
    void close();
}
