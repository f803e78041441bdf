/*
 * Follows the app's own launch chain under Robolectric: build the screen a started intent names,
 * print it, idle seven virtual seconds, then follow the next intent that screen started. The loop
 * stops at the first screen that starts nothing, such as home, which waits for a tap.
 */
package com.Melrivex.Rtkeybrd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: run with -Dtest=Start. It opens the manifest's launcher activity
 * under Robolectric, lets the timers run, and prints each screen that opens, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen opened: " + screen.getSimpleName());
            // Seven seconds covers the splash's 1 s timer and its 6 s fallback.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(7));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
