/*
 * An empty interface that imposes no methods on its implementers.
 */
package app.model;

public interface Option {
}
