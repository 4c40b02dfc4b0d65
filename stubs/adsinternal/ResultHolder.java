// Stand-in for Play Core's internal result holder made with an int code, created by app.review.ReviewServiceFactory only.
package adsinternal;

public final class ResultHolder {
    public final int code;

    public ResultHolder(int code) {
        this.code = code;
    }
}
