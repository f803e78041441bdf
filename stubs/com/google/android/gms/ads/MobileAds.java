package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads: there is no ad server to set up, so initialising does nothing.
 */
public class MobileAds {

    /**
     * Does nothing here; the SDK's call starts the ads SDK.
     */
    public static void initialize(Context context) {
    }
}
