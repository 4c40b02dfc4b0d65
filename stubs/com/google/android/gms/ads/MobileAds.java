// Stand-in for play-services-ads' MobileAds (the Google Mobile Ads SDK is not served here); it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Tells the listener, on the main thread, that start-up is done. This stand-in has no
     * mediation adapters, so the status lists none.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The context is ignored and nothing is started; unlike the SDK, only the completion
        // callback is posted.
        if (listener != null) {
            InitializationStatus status = new InitializationStatus() {
                @Override
                public Map<String, Object> getAdapterStatusMap() {
                    return Collections.emptyMap();
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
