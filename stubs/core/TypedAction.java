// Stand-in for a library-internal object made with an int kind, created by app.util.ReflectionHelper only.
package core;

public final class TypedAction {
    public final int kind;

    public TypedAction(int kind) {
        this.kind = kind;
    }
}
