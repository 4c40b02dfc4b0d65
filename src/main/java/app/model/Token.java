package app.model;

/**
 * Has no methods or constants; implementing it adds no obligations.
 */
public interface Token {
}
