/*
 * An ArrayList of Node that also serves as a NodeCollection. Its search and removal overrides turn
 * away any argument that is not a Node before handing the rest to ArrayList.
 */
package app.model;

import java.util.ArrayList;

public final class NodeList extends ArrayList<Node> implements NodeCollection {
    /**
     * initialCapacity only presizes the backing array, and the list starts empty.
     */
    public NodeList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null or non-Node argument returns false without searching or calling equals, so such a
        // value is never reported as present.
        if (!(obj instanceof Node)) {
            return false;
        }
        return super.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Node and null arguments give -1, the same result as a Node that is not in the list.
        if (!(obj instanceof Node)) {
            return -1;
        }
        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Node)) {
            return -1;
        }
        return super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // A non-Node argument leaves the list unchanged and returns false.
        if (!(obj instanceof Node)) {
            return false;
        }
        return super.remove(obj);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
