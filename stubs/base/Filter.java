// Stand-in for a library-internal type named only in app.model.NodeOps signatures.
package base;

public interface Filter {
}
