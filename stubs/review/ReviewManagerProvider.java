// Stand-in for the same provider under the name app.util.ReflectionHelper uses (instance.get().value()); reads provider.ReviewManagerProvider.
package review;

public final class ReviewManagerProvider {
    public static final ReviewManagerProvider instance = new ReviewManagerProvider();

    public Value get() {
        return new Value(provider.ReviewManagerProvider.INSTANCE.get());
    }

    public static final class Value {
        private final provider.ReviewManagerProvider.Value held;

        Value(provider.ReviewManagerProvider.Value held) {
            this.held = held;
        }

        public Object value() {
            return held.getValue();
        }
    }
}
