/*
 * Declares no members, so implementers need no extra code.
 */
package app.model;

public interface Path2 {
}
