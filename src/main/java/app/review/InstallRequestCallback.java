/*
 * Remote callback stub that carries the review manager, the task callback to complete and a
 * logger. Each instance creates its own logger in the constructor, tagged for install-request
 * callbacks.
 */
package app.review;

import tasks.ReviewCallback;

import reviewservice.RemoteStubBase;
import reviewservice.TagLogger;

public final class InstallRequestCallback extends RemoteStubBase {
    public final ReviewManager manager;
    public final TagLogger logger;
    public final ReviewCallback callback;

    public InstallRequestCallback(ReviewManager manager, ReviewCallback callback) {
        super();
        TagLogger logger = new TagLogger("OnRequestInstallCallback");
        this.manager = manager;
        this.logger = logger;
        this.callback = callback;
    }
}
