// Stand-in for kotlin-reflect's internal ClassId (package + class name inside it), used by app.util.ReflectionHelper.
package names;

/**
 * A class named by its package and its name relative to that package ("Map.Entry" for a nested
 * class).
 */
public final class ClassIdentifier {
    private final QualifiedName packageName;
    private final QualifiedName relativeName;

    public ClassIdentifier(QualifiedName packageName, QualifiedName relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    /** A top-level class: the last segment is the class, the rest the package. */
    public static ClassIdentifier of(QualifiedName fqName) {
        return new ClassIdentifier(fqName.parent(), new QualifiedName(fqName.shortName()));
    }

    public QualifiedName getPackageName() {
        return packageName;
    }

    public QualifiedName getRelativeName() {
        return relativeName;
    }

    public ClassIdentifier createNested(String shortName) {
        return new ClassIdentifier(packageName, relativeName.child(shortName));
    }

    public QualifiedName asSingleFqName() {
        return packageName.isRoot() ? relativeName : new QualifiedName(packageName.asString() + "." + relativeName.asString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassIdentifier && ((ClassIdentifier) o).packageName.equals(packageName) && ((ClassIdentifier) o).relativeName.equals(relativeName);
    }

    @Override
    public int hashCode() {
        return 31 * packageName.hashCode() + relativeName.hashCode();
    }

    @Override
    public String toString() {
        // For the root package this gives the bare relative name, where kotlin-reflect's
        // ClassId.toString puts a leading slash before it.
        return packageName.isRoot() ? relativeName.asString() : packageName.asString().replace('.', '/') + "/" + relativeName.asString();
    }
}
