// Stand-in for the same closable result holder under the name app.util.ReflectionHelper uses (release()).
package core;

/**
 * adsinternal.ReviewResultHolder with its one method named release; close hands on to it.
 */
public interface ReviewResultHolder extends adsinternal.ReviewResultHolder {
    void release();

    @Override
    default void close() {
        release();
    }
}
