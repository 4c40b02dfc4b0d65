// Stand-in for Play Core's internal service-result transformer interface, implemented by app.review.ReviewServiceFactory.
package services;

public interface ServiceResultTransformer {
    Object createResult();
}
