// Stand-in for the same result-processor interface under the name app.util.ReflectionHelper uses (recycle()).
package core;

/**
 * adsinternal.ResultProcessor with its one method named recycle; release hands on to it.
 */
public interface ResultProcessor extends adsinternal.ResultProcessor {
    void recycle(Object holder);

    @Override
    default void release(Object holder) {
        recycle(holder);
    }
}
