/*
 * Declares no members, so implementing it adds no methods or obligations.
 */
package app.model;

public interface Context2 {
}
