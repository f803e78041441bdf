/*
 * Reads the ad that SplashAdLoadCallback stored, so the ad path is taken only if the load finished
 * before this runs.
 */
package splash;

import com.Melrivex.Rtkeybrd.Splash;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Runs 1 s after the splash starts. With an ad loaded it cancels the 6 s fallback and shows the ad,
 * and home opens when the ad is closed. With no ad yet the fallback opens home.
 */
public class SplashTimer implements Runnable {

    public Splash splash;

    public SplashTimer(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.interstitialAd != null) {
            // A null token clears every pending runnable and message on the splash's handler,
            // fallback included, so home opens only once.
            splash.handler.removeCallbacksAndMessages(null);
            splash.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Splash.launchHome(splash);
                }
            });
            splash.interstitialAd.show(splash);
        }
    }
}
