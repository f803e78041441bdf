package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: told when a banner has loaded.
 */
public abstract class AdListener {

    /**
     * The SDK's listener also has failure and click callbacks.
     */
    public void onAdLoaded() {
    }
}
