/*
 * Declares no methods, so implementing it costs nothing at all.
 */
package app.model;

public interface Node {
}
