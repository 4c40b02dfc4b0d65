// Stand-in for kotlin-reflect's internal FqName (a dotted qualified name), used by app.util.ReflectionHelper's helpers.
package names;

/**
 * A dotted name such as "kotlin.collections.List"; the root is the empty name.
 */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    public QualifiedName child(String shortName) {
        return new QualifiedName(isRoot() ? shortName : name + "." + shortName);
    }

    public QualifiedName parent() {
        // The root gives ROOT here, where kotlin-reflect's FqName.parent throws
        // IllegalStateException.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? ROOT : new QualifiedName(name.substring(0, dot));
    }

    public String shortName() {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && ((QualifiedName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
