package app.model;

/**
 * Has no members, so any class can implement it freely.
 */
public interface Edge {
}
