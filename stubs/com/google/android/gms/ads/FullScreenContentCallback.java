// Stand-in for play-services-ads' FullScreenContentCallback (the Google Mobile Ads SDK is not served here).
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdClicked and onAdImpression, which this class lacks.
 */
public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
