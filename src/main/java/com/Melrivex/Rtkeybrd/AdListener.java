package com.Melrivex.Rtkeybrd;

/**
 * The app's banner listener type.
 */
public class AdListener extends com.google.android.gms.ads.AdListener {
}
