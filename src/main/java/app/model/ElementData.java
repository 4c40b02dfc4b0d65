/*
 * An empty type: implementers gain no methods or required behaviour.
 */
package app.model;

public interface ElementData {
}
