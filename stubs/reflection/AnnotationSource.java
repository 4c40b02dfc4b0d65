// Stand-in for kotlin-reflect's internal ReflectAnnotationSource (the annotation being read), made by app.util.ReflectionHelper.
package reflection;

import java.lang.annotation.Annotation;

public final class AnnotationSource {
    private final Annotation annotation;

    public AnnotationSource(Annotation annotation) {
        this.annotation = annotation;
    }

    public Annotation getAnnotation() {
        return annotation;
    }
}
