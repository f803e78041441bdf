/*
 * Checks SettingsActivity_02: its switches share keys with Settings_Act, the seek bars store sound
 * and vibration amounts when a drag ends, the sound and vibration panel opens and closes, and the
 * privacy, help and back rows act. Drags are imitated by setting progress and then calling the
 * stop-tracking callback by hand.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;

import com.russian.easyrussianenglish.russiankeyboarde.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivity02Test {

    private final SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static SettingsActivity_02 open() {
        return Robolectric.buildActivity(SettingsActivity_02.class).setup().get();
    }

    /**
     * setProgress from code does not call onStopTrackingTouch, where the amount is saved, so the
     * listener the bar holds is fetched from its shadow and called directly.
     */
    private static void finishDrag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void switchesAreRestoredAndEachChangeIsStoredUnderTheSharedKeys() {
        // Stored values are chosen so each switch's restored state and each seek row's visibility
        // differ from the defaults; a seek row shows only when its switch is on.
        store.edit().putBoolean("prefPrediction", false).putBoolean("prefKeyPreview", true)
                .putBoolean("prefSound", true).putBoolean("prefVibrate", false).commit();
        SettingsActivity_02 settings = open();
        assertFalse(settings.suggestionsSwitch.isChecked());
        assertTrue(settings.keyPreview_s.isChecked());
        assertTrue(settings.soundSwitch.isChecked());
        assertEquals(View.VISIBLE, settings.soundSeekLay.getVisibility());
        assertFalse(settings.vibrationSwitch.isChecked());
        assertEquals(View.GONE, settings.vibrationSeekLay.getVisibility());

        // toggle fires each switch's change listener, so every flip is stored at once and its seek
        // row follows.
        settings.suggestionsSwitch.toggle();
        settings.keyPreview_s.toggle();
        settings.soundSwitch.toggle();
        settings.vibrationSwitch.toggle();
        assertTrue(store.getBoolean("prefPrediction", false));
        assertFalse(store.getBoolean("prefKeyPreview", true));
        assertFalse(store.getBoolean("prefSound", true));
        assertTrue(store.getBoolean("prefVibrate", false));
        assertEquals(View.GONE, settings.soundSeekLay.getVisibility());
        assertEquals(View.VISIBLE, settings.vibrationSeekLay.getVisibility());

        // A fresh Settings_Act reading the flipped values proves both screens use the same keys.
        Settings_Act main = Robolectric.buildActivity(Settings_Act.class).setup().get();
        assertTrue(main.prediction.isChecked());
        assertFalse(main.keypreview.isChecked());
        assertFalse(main.sound.isChecked());
        assertTrue(main.vibrate.isChecked());
    }

    @Test
    public void finishedDragsStoreTheAmountsAndTheVibrationBuzzesForThem() {
        SettingsActivity_02 settings = open();
        // Sound progress 35 is stored as the float 0.35, progress over 100; vibration 40 is stored
        // as the int 40 and also sets a 40 ms buzz.
        finishDrag(settings.soundSeekBar, 35);
        assertEquals(0.35f, store.getFloat("sound_amount_key", 0f), 0.0001f);
        finishDrag(settings.vibrationSeekBar, 40);
        assertEquals(40, store.getInt("vibration_amount_key", 0));
        Vibrator vibrator = (Vibrator) settings.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(40L, shadowOf(vibrator).getMilliseconds());

        // A second screen maps the stored 0.35 back to progress 35.
        assertEquals(35, open().soundSeekBar.getProgress());
    }

    @Test
    public void panelOpensAndClosesWithItsArrow() {
        SettingsActivity_02 settings = open();
        View header = settings.findViewById(R.id.layout_sound_vibration);
        // The header toggles the panel; its arrow turns to 90 degrees when open and back to 0 when
        // closed.
        header.performClick();
        assertEquals(View.VISIBLE, settings.soundVibration_layout.getVisibility());
        assertEquals(90f, settings.open_close.getRotation(), 0f);
        header.performClick();
        assertEquals(View.GONE, settings.soundVibration_layout.getVisibility());
        assertEquals(0f, settings.open_close.getRotation(), 0f);
    }

    @Test
    public void privacyHelpAndBack() {
        SettingsActivity_02 settings = open();
        settings.privacyLayout.performClick();
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://keyboard-vendor.example/privacy-policy.html", policy.getDataString());

        // With activity checking on, startActivity throws when nothing resolves the intent; the
        // row is expected to catch that and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.privacyLayout.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.layout_help).performClick();
        // The help row shows a fixed toast text.
        assertEquals("C0mming very s00n", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
