/*
 * Declares nothing; implementing it requires no methods or fields.
 */
package app.model;

public interface Element {
}
