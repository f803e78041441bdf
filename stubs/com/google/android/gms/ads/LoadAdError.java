package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: why an ad did not load.
 */
public class LoadAdError {
}
