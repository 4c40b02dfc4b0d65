// Stand-in for a library-internal type named only in app.model.NodeOps signatures.
package core;

public interface Item {
}
