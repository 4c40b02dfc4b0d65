// Stand-in for kotlin-reflect's internal set of annotation argument types visited as plain values, used by app.util.ReflectionHelper.
package reflection;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AnnotationArguments {
    /** Boxed primitives, their arrays, String and Class. */
    public static final Set<Class<?>> simpleTypes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            Integer.class, Character.class, Byte.class, Long.class, Short.class, Boolean.class, Double.class, Float.class,
            int[].class, char[].class, byte[].class, long[].class, short[].class, boolean[].class, double[].class, float[].class,
            Class.class, String.class)));

    private AnnotationArguments() {
    }
}
