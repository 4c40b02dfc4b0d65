/*
 * Declares one two-argument test that decides whether one Path2 matches another.
 */
package app.model;

public interface Matcher {
    boolean matches(Path2 path2, Path2 other);
}
