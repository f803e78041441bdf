/*
 * Copies the interstitial load result into public fields of the given Splash, where SplashTimer
 * reads the ad; nothing is kept in this object but the Splash reference.
 */
package splash;

import android.view.View;

import com.Melrivex.Rtkeybrd.Splash;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Receives the splash's interstitial load: a loaded ad is kept for SplashTimer, a failure clears it
 * and hides the loading overlay.
 */
public class SplashAdLoadCallback extends InterstitialAdLoadCallback {

    public Splash splash;

    public SplashAdLoadCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        splash.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null ad makes SplashTimer skip showing, so the 6 s fallback opens home instead.
        splash.interstitialAd = null;
        splash.adLoadingLayout.setVisibility(View.GONE);
    }
}
