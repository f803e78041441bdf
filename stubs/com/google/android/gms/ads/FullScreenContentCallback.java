package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: told when a full-screen ad is closed.
 */
public abstract class FullScreenContentCallback {

    /**
     * The SDK's callback also has show and failure hooks.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
