/*
 * An empty interface; implementers take on no methods at all.
 */
package app.model;

public interface Cursor {
}
