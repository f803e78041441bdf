/*
 * Checks Settings_Act against the default preference store: switches restored from stored values,
 * row taps written back, the rule tying autocompletion to prediction, the share, rate, themes and
 * back actions, and how the ad views are filled. Each test seeds all five keys first, so no test
 * depends on what another left behind.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.russian.easyrussianenglish.russiankeyboarde.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActTest {

    /**
     * Expected both inside the shared text and as the rate intent's data.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.russian.easyrussianenglish.russiankeyboarde";

    /**
     * The same store PrefsHelper opens, so what is written here is what the activity reads.
     */
    private final SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * The commit finishes before the build because the activity reads the keys while being set up;
     * the key spelled prefAutoComplate is used as written.
     */
    private Settings_Act open(boolean vibrate, boolean keyPreview, boolean prediction, boolean sound, boolean autoComplete) {
        store.edit().putBoolean("prefVibrate", vibrate).putBoolean("prefKeyPreview", keyPreview)
                .putBoolean("prefPrediction", prediction).putBoolean("prefSound", sound)
                .putBoolean("prefAutoComplate", autoComplete).commit();
        return Robolectric.buildActivity(Settings_Act.class).setup().get();
    }

    @Test
    public void switchesAreRestoredAndEachRowTapIsStored() {
        // Alternating values show each switch reads its own key, not a neighbour's.
        Settings_Act settings = open(true, false, true, false, true);
        assertTrue(settings.vibrate.isChecked());
        assertFalse(settings.keypreview.isChecked());
        assertTrue(settings.prediction.isChecked());
        assertFalse(settings.sound.isChecked());
        assertTrue(settings.autocom.isChecked());

        // Each tap flips one value: vibrate true to false, key preview and sound false to true,
        // autocompletion true to false; prediction is left out since turning it off also clears
        // autocompletion.
        settings.findViewById(R.id.layout_vibrate).performClick();
        settings.findViewById(R.id.layout_key_preview_).performClick();
        settings.findViewById(R.id.layout_sound_frt).performClick();
        settings.findViewById(R.id.autocompletion_layout).performClick();
        assertFalse(store.getBoolean("prefVibrate", true));
        assertTrue(store.getBoolean("prefKeyPreview", false));
        assertTrue(store.getBoolean("prefSound", false));
        assertFalse(store.getBoolean("prefAutoComplate", true));
    }

    @Test
    public void autocompletionNeedsPrediction() {
        Settings_Act settings = open(false, true, true, true, true);
        // Turning prediction off is expected to clear the autocompletion switch and its stored key
        // as well.
        settings.findViewById(R.id.layout_prediction).performClick();
        assertFalse(settings.autocom.isChecked());
        assertFalse(store.getBoolean("prefPrediction", true));
        assertFalse(store.getBoolean("prefAutoComplate", true));

        // With prediction off the autocompletion row refuses to turn on and shows the
        // autocompletion_erro string as a toast.
        settings.findViewById(R.id.autocompletion_layout).performClick();
        assertFalse(settings.autocom.isChecked());
        assertEquals(settings.getString(R.string.autocompletion_erro), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRateThemesAndBack() {
        Settings_Act settings = open(false, true, true, true, false);
        settings.findViewById(R.id.shareaPpp).performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT carries the send intent with the text.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));

        settings.findViewById(R.id.rateaPpp).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());

        settings.findViewById(R.id.btnThemes).performClick();
        Intent themes = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActiThemeActivtySt.class.getName(), themes.getComponent().getClassName());
        // The themes screen is built from the very intent that was started, then its back button
        // is tapped.
        ActiThemeActivtySt themeScreen = Robolectric.buildActivity(ActiThemeActivtySt.class, themes).setup().get();
        themeScreen.findViewById(R.id.btn_back).performClick();
        assertTrue(themeScreen.isFinishing());

        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void bannerFillsTheContainerAndTheNativeTemplateIsWhite() {
        Settings_Act settings = open(false, true, true, true, false);
        FrameLayout container = settings.findViewById(R.id.native_container);
        // One child only: the AdView the activity is expected to add; the stub reports a blank
        // banner for any load.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The stub TemplateView takes its background only from the style, so this checks the
        // activity built the style with the white ColorDrawable.
        ColorDrawable background = (ColorDrawable) settings.findViewById(R.id.my_template).getBackground();
        assertEquals(settings.getColor(R.color.white), background.getColor());
    }
}
