// Stand-in for kotlin-reflect's internal Name (one identifier), used by app.util.ReflectionHelper.
package names;

public final class SimpleName {
    private final String identifier;

    private SimpleName(String identifier) {
        this.identifier = identifier;
    }

    public static SimpleName identifier(String name) {
        // This stub throws here, whereas kotlin-reflect's Name.identifier accepts any string
        // unchecked.
        if (name.isEmpty() || name.startsWith("<")) {
            throw new IllegalArgumentException("Not a valid identifier: " + name);
        }
        return new SimpleName(name);
    }

    public String asString() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleName && ((SimpleName) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
