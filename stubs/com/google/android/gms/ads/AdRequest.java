// Stand-in for play-services-ads' AdRequest (the Google Mobile Ads SDK is not served here).
package com.google.android.gms.ads;

/**
 * A request with no targeting options (the app sets none).
 */
public final class AdRequest {
    /** The "No fill" error code: the request was fine but no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
