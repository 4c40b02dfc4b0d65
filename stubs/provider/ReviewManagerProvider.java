// Stand-in for Play Core's internal provider of a held value, read by app.review.ReviewServiceFactory (and review.ReviewManagerProvider).
package provider;

/**
 * One holder per provider: get() always returns the same Value, whose getValue() gives what was
 * last put into it with setValue (null before that).
 */
public final class ReviewManagerProvider {
    public static final ReviewManagerProvider INSTANCE = new ReviewManagerProvider();

    private final Value value = new Value();

    public Value get() {
        return value;
    }

    public static final class Value {
        private volatile Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
