package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the banner's size.
 */
public class AdSize {

    /**
     * Has no width or height here; the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
