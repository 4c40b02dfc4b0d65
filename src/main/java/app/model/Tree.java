/*
 * Declares no members, so implementing it only marks a type as a Tree.
 */
package app.model;

public interface Tree {
}
