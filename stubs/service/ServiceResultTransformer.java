// Stand-in for the same service-result transformer under the name app.util.ReflectionHelper uses (transform()).
package service;

/**
 * services.ServiceResultTransformer with its one method named transform; createResult hands on to it.
 */
public interface ServiceResultTransformer extends services.ServiceResultTransformer {
    Object transform();

    @Override
    default Object createResult() {
        return transform();
    }
}
