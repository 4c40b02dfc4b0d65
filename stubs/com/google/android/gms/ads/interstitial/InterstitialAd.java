// Stand-in for play-services-ads' InterstitialAd (the Google Mobile Ads SDK is not served here); it serves no ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * load() has no ad to give, so it reports "No fill" (code 3) to the callback on the main thread,
 * unless a test handed it one with setNextLoadedAd: the next load() then delivers that ad with
 * onAdLoaded and forgets it. Showing an ad opens nothing; it reports the ad shown, then dismissed,
 * to its FullScreenContentCallback, on the main thread.
 */
public class InterstitialAd {
    private static final Object LOCK = new Object();
    private static InterstitialAd nextLoadedAd;

    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * Public here, whereas the SDK's InterstitialAd is abstract.
     */
    public InterstitialAd() {
    }

    /** Test hook: the ad the next load() delivers (null: none, the load fails). */
    public static void setNextLoadedAd(InterstitialAd ad) {
        synchronized (LOCK) {
            nextLoadedAd = ad;
        }
    }

    /**
     * context, adUnitId and adRequest are ignored; the SDK requests an ad for that unit.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad;
        synchronized (LOCK) {
            ad = nextLoadedAd;
            nextLoadedAd = null;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (ad != null) {
            main.post(() -> loadCallback.onAdLoaded(ad));
        } else {
            LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
            main.post(() -> loadCallback.onAdFailedToLoad(error));
        }
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        // Dismissal follows at once; in the SDK it waits for the user to close the ad.
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
