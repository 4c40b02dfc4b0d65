// Stand-in for Play Core's internal task exception base class, extended by app.review.ReviewException only.
package tasks;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}
