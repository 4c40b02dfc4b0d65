/*
 * Has no members; any class may implement it without changes.
 */
package app.model;

public interface NodeCollection {
}
