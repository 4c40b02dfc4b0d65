// Stand-in for kotlin-reflect's internal Class.classId (a Java class's ClassId), used by app.util.ReflectionHelper.
package classes;

import names.ClassIdentifier;
import names.QualifiedName;

public final class ClassIds {
    private ClassIds() {
    }

    /**
     * Nested classes are named inside their declaring class ("java.util/Map.Entry"); local and
     * anonymous classes by their binary name's last segment. Primitives and arrays throw.
     */
    public static ClassIdentifier of(Class<?> klass) {
        if (klass.isPrimitive()) {
            throw new IllegalArgumentException("Can't compute ClassId for primitive type: " + klass);
        }
        if (klass.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for array type: " + klass);
        }
        if (klass.getEnclosingMethod() != null || klass.getEnclosingConstructor() != null || klass.getSimpleName().isEmpty()) {
            return ClassIdentifier.of(new QualifiedName(klass.getName()));
        }
        Class<?> outer = klass.getDeclaringClass();
        return outer != null ? of(outer).createNested(klass.getSimpleName()) : ClassIdentifier.of(new QualifiedName(klass.getName()));
    }
}
