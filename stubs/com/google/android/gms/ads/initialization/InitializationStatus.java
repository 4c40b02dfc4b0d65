// Stand-in for play-services-ads' InitializationStatus (the Google Mobile Ads SDK is not served here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Mediation adapter name to its state; the stand-in has no adapters. */
    Map<String, Object> getAdapterStatusMap();
}
