/*
 * Checks the launch path under Robolectric, whose main looper runs on a virtual clock: each timing
 * test idles it a set number of seconds, then reads which screen, if any, was started. The stub
 * ads answer every load through that looper, so idling also delivers them.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.russian.easyrussianenglish.russiankeyboarde.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import splash.SplashAdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Moves the virtual clock forward and runs every task due by then, so the 1 s timer and the 6
     * s fallback fire with no real waiting.
     */
    private static void idle(Splash splash, int seconds) {
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Each call takes one intent off the started list, so a repeat call sees null unless another
     * screen was opened.
     */
    private static String nextScreen(Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherShowsTheAdAtOneSecondThenOpensHomeOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertEquals(View.VISIBLE, splash.adLoadingLayout.getVisibility());
        // By 1 s the stub load has set the ad, the timer shows it, and the stub's show reports
        // dismissal at once, which opens home.
        idle(splash, 1);
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        // Six more seconds passes the fallback's time; nothing started proves the timer removed
        // it.
        idle(splash, 6);
        assertNull(nextScreen(splash));
    }

    @Test
    public void failedLoadHidesTheOverlayAndTheFallbackOpensHomeAtSixSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Called after setup, so it clears the ad the stub load delivered and the 1 s timer finds
        // none.
        new SplashAdLoadCallback(splash).onAdFailedToLoad(new LoadAdError());
        assertEquals(View.GONE, splash.adLoadingLayout.getVisibility());
        idle(splash, 1);
        assertNull(nextScreen(splash));
        // 1 s plus 5 s reaches the fallback at 6 s.
        idle(splash, 5);
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backingOutOfTheSplashOpensNothingLater() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        splash.finish();
        // Destroying the splash is expected to drop its queued runnables, so idling past both
        // delays starts nothing.
        controller.pause().stop().destroy();
        idle(splash, 6);
        assertNull(nextScreen(splash));
    }

    @Test
    public void overlayStaysHiddenWithNoNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.GONE, splash.adLoadingLayout.getVisibility());
    }

    @Test
    public void homeButtonsOpenTheSettingsScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_settings).performClick();
        assertEquals(Settings_Act.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_sound_settings).performClick();
        assertEquals(SettingsActivity_02.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
