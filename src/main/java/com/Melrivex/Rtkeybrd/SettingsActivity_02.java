/*
 * Shows the keyboard's settings screen: onCreate restores every switch and slider from stored
 * preferences, then attaches listeners that write each change back as the user edits it. Switch
 * values are read through PrefsHelper. The suggestions and vibration switches also write through
 * PrefsHelper, while the sound and key-preview switches commit to the default SharedPreferences
 * editor directly. The sound and vibration switches also show or hide their own slider rows. One
 * shared seek bar listener saves a slider's amount and plays a sample only when the user lets go.
 */
package com.Melrivex.Rtkeybrd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PrefsHelper;

import com.russian.easyrussianenglish.russiankeyboarde.R;

public class SettingsActivity_02 extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public LinearLayout privacyLayout;
    /**
     * Reassigned on each sound or key-preview switch change, and that edit is committed inside the
     * same callback.
     */
    public SharedPreferences.Editor editor;
    /**
     * The default SharedPreferences, loaded in onCreate and registered there for change callbacks
     * on this activity.
     */
    public SharedPreferences preferences;
    public SeekBar soundSeekBar;
    public SeekBar vibrationSeekBar;
    /**
     * Set in onCreate from the application context when that context is an App; stays null if the
     * cast throws.
     */
    public App app;
    public Switch keyPreview_s;
    public Switch soundSwitch, vibrationSwitch,suggestionsSwitch;
    /**
     * The two slider rows are visible only while their matching switch is on;
     * soundVibration_layout is the collapsible section opened and closed by its header row.
     */
    public LinearLayout soundSeekLay,vibrationSeekLay,soundVibration_layout;
    public FrameLayout adContainer;
    /**
     * Arrow icon, rotated to 90 degrees while the sound and vibration section is open and back to
     * 0 when it is closed.
     */
    public ImageView open_close;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        adContainer=findViewById(R.id.framelayoutAds);
        soundVibration_layout=findViewById(R.id.idLayoutsoundvibration);
        open_close = findViewById(R.id.idsoundText);

        privacyLayout = findViewById(R.id.privacy_policy);

        ImageView imageView = findViewById(R.id.imgPrivicy);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        imageView.setColorFilter(getResources().getColor(R.color.colorSettingIcon));

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If no installed app can handle ACTION_VIEW for this link, the
                    // ActivityNotFoundException is caught and the tap does nothing.
                    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://keyboard-vendor.example/privacy-policy.html"));
                    startActivity(browser);
                } catch (ActivityNotFoundException ignored) {

                }
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        suggestionsSwitch = findViewById(R.id.switch_show_suggestions);
        // Restored before the listener is attached, so this setChecked call does not write the
        // value straight back; with nothing stored, suggestions default to on.
        suggestionsSwitch.setChecked(PrefsHelper.get(getApplicationContext()).getBoolean("prefPrediction", true));
        suggestionsSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            PrefsHelper.get(SettingsActivity_02.this).putBoolean("prefPrediction", true);
                        } else {
                            PrefsHelper.get(SettingsActivity_02.this)
                                    .putBoolean("prefPrediction", false);
                        }
                    }
                }
        );

        findViewById(R.id.layout_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(app, "C0mming very s00n", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.layout_sound_vibration).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only GONE counts as closed: GONE becomes VISIBLE with the arrow at 90 degrees,
                // and VISIBLE or INVISIBLE becomes GONE with the arrow at 0.
                if(soundVibration_layout.getVisibility() == View.GONE) {
                    soundVibration_layout.setVisibility(View.VISIBLE);
                    open_close.setRotation(90f);
                }
                else {
                    soundVibration_layout.setVisibility(View.GONE);
                    open_close.setRotation(0f);
                }
            }
        });

        try {
            // Throws ClassCastException when the application object is not an App; the exception
            // is ignored and app stays null.
            app = (App) getApplicationContext();
        } catch (Exception ignored) {
        }

        soundSeekLay = findViewById(R.id.layout_sound_seekbar);
        vibrationSeekLay = findViewById(R.id.layout_vibration_seekbar);
        soundSwitch = findViewById(R.id.switch_sound);
        vibrationSwitch = findViewById(R.id.switch_vibration);
        soundSeekBar = findViewById(R.id.sound_seekbar);
        vibrationSeekBar = findViewById(R.id.vibration_seekbar);
        keyPreview_s = findViewById(R.id.switch_keypreview);
        // Key preview defaults to on when nothing is stored.
        if(PrefsHelper.get(getApplicationContext()).getBoolean("prefKeyPreview",
                true)) {
            keyPreview_s.setChecked(true);
        }else {
            keyPreview_s.setChecked(false);
        }

        // The sound amount is stored as a fraction and shown as progress times 100: a stored 0.4f
        // gives progress 40, and with nothing stored the 5.0f default gives 500.
        soundSeekBar.setProgress((int) (PrefsHelper.get(this).preferences.getFloat("sound_amount_key", 5.0f) * 100));
        // The vibration amount is stored as the raw progress value; 11 is used when nothing is
        // stored.
        vibrationSeekBar.setProgress(PrefsHelper.get(this).preferences.getInt("vibration_amount_key", 11));

        TextView soundSeekBar_txt = findViewById(R.id.tv_sound_val);
        TextView vibrationSeekBar_txt = findViewById(R.id.tv_vibration_val);
        // Vibration and sound both default to off, so their slider rows start hidden unless a
        // stored true says otherwise.
        if(PrefsHelper.get(getApplicationContext()).getBoolean("prefVibrate",
                false)) {
            vibrationSwitch.setChecked(true);
            vibrationSeekLay.setVisibility(View.VISIBLE);

        } else {
            vibrationSwitch.setChecked(false);
            vibrationSeekLay.setVisibility(View.GONE);
        }

        if(PrefsHelper.get(getApplicationContext()).getBoolean("prefSound",
                false)) {
            soundSwitch.setChecked(true);
            soundSeekLay.setVisibility(View.VISIBLE);

        } else {
            soundSwitch.setChecked(false);
            soundSeekLay.setVisibility(View.GONE);
        }

        // One listener serves both sliders and tells them apart by view id when the touch ends.
        soundSeekBar.setOnSeekBarChangeListener(seekBarListener);
        vibrationSeekBar.setOnSeekBarChangeListener(seekBarListener);

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // prefSound goes through the default SharedPreferences editor, and commit() writes
                // synchronously, so the value is stored before this callback returns.
                editor = preferences.edit();
                editor.putBoolean("prefSound", isChecked);
                if (isChecked) {
                    soundSeekLay.setVisibility(View.VISIBLE);
                } else {
                    soundSeekLay.setVisibility(View.GONE);
                }
                editor.commit();
            }
        });

        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The saved value and the slider row's visibility both follow the new switch
                // state.
                if (isChecked) {
                    PrefsHelper.get(getApplicationContext()).putBoolean("prefVibrate", true);
                    vibrationSeekLay.setVisibility(View.VISIBLE);
                } else {
                    PrefsHelper.get(getApplicationContext()).putBoolean("prefVibrate", false);
                    vibrationSeekLay.setVisibility(View.GONE);
                }
            }
        });

        keyPreview_s.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Key preview is committed through the default editor with the switch's
                        // new state, on or off.
                        editor = preferences.edit();
                        editor.putBoolean("prefKeyPreview", isChecked);
                        editor.commit();
                    }
                }
        );


        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    /**
     * Only onStopTrackingTouch does any work, so dragging the thumb causes no writes; the progress
     * and start-of-touch callbacks are left empty.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {


        }

        // Saves the chosen amount and gives a sample of it
        public void onStopTrackingTouch(SeekBar seekBar) {
            switch (seekBar.getId()) {
                case R.id.sound_seekbar:
                    AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                    // Progress is divided by 100 to get the saved volume: progress 35 saves 0.35f,
                    // and that same 0.35f is the volume of the sample click.
                    float volume = (float) seekBar.getProgress() / 100;
                    PrefsHelper soundPrefs = PrefsHelper.get(SettingsActivity_02.this);
                    soundPrefs.editor.putFloat("sound_amount_key", volume);
                    soundPrefs.editor.commit();
                    // getSystemService can return null, so the sample click is played only when an
                    // AudioManager is available.
                    if (audioManager != null) {
                        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
                    }
                    break;
                case R.id.vibration_seekbar:
                    // Progress is saved unchanged and passed to vibrate() as a duration in
                    // milliseconds, so progress 50 saves 50 and vibrates for 50 ms.
                    int vibrationSeekBarval = seekBar.getProgress();
                    PrefsHelper vibrationPrefs = PrefsHelper.get(SettingsActivity_02.this);
                    vibrationPrefs.editor.putInt("vibration_amount_key", vibrationSeekBarval);
                    vibrationPrefs.editor.commit();
                    Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    v.vibrate(vibrationSeekBarval);
                    break;
            }
        }
    };
    public void finish() {
        super.finish();
    }

    /**
     * Back finishes the activity directly instead of running the default back handling.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        sharedPreferences.getBoolean("prefVibrate", true);

    }
}
