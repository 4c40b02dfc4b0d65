/*
 * Marks a Tree subtype with no members of its own, which NodeOps.factoryFilter accepts.
 */
package app.model;

public interface ViewFactory extends Tree {
}
