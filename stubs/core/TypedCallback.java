// Stand-in for a library-internal object made with an int kind, created by app.util.ReflectionHelper only.
package core;

public final class TypedCallback {
    public final int kind;

    public TypedCallback(int kind) {
        this.kind = kind;
    }
}
