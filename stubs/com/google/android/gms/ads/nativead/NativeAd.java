/*
 * A blank ad here; the SDK's native ad carries headline, body and images.
 */
package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' native ad: a blank ad with nothing to show.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
