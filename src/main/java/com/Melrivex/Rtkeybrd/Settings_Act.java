/*
 * Shows a second settings screen with switches for key preview, vibration, prediction, sound and
 * auto-completion, plus rows that open themes, share the app or open its store page, and it loads
 * a native ad and a banner ad. Tapping a row only flips its switch; the saving happens in
 * onCheckedChanged, which that change triggers, and it writes to the default SharedPreferences.
 * Auto-completion depends on prediction: it cannot be turned on while prediction is off, and any
 * change to prediction while auto-completion is on clears auto-completion. The stored values are
 * applied after the listeners are attached, so restoring a switch can itself cause a write.
 */
package com.Melrivex.Rtkeybrd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.russian.easyrussianenglish.russiankeyboarde.R;

public class Settings_Act extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences preferences;

    /**
     * Shared by every onCheckedChanged case: each case puts its value into a fresh editor, and the
     * single commit at the end of that method writes it.
     */
    public SharedPreferences.Editor editor;
    public CardView Selectthemes,shareapp,rateapp;
    public SwitchCompat keypreview, vibrate, prediction, sound, autocom;
    public LinearLayout layoutKeypreview,SelectLanguage, layoutVibrate, layoutPrediction, layoutSoundFeedback,layoutAutoComplete;
    public ImageView backbtn;

    public Settings_Act() {
        new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate so the theme applies when the window is
        // created, and requestWindowFeature must come before setContentView.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_settings_);

        PreferenceManager.getDefaultSharedPreferences(Settings_Act.this);
        // The ads SDK is initialized before the native ad request; when the native ad arrives, it
        // is drawn in the my_template view with a white main background.
        MobileAds.initialize(this);
        AdLoader adLoader=new AdLoader.Builder(this,getString(R.string.sheyte_native_ad))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        ColorDrawable colorDrawable= new ColorDrawable(ContextCompat.getColor(Settings_Act.this,R.color.white));
                        NativeTemplateStyle templateStyle= new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                        TemplateView templateView=findViewById(R.id.my_template);
                        templateView.setStyles(templateStyle);
                        templateView.setNativeAd(nativeAd);
                    }
                }).build();
        AdRequest adRequest=new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        this.Selectthemes=findViewById(R.id.btnThemes);
        this.rateapp=findViewById(R.id.rateaPpp);
        this.shareapp=findViewById(R.id.shareaPpp);
        this.layoutKeypreview=findViewById(R.id.layout_key_preview_);
        this.layoutVibrate=findViewById(R.id.layout_vibrate);
        this.layoutPrediction=findViewById(R.id.layout_prediction);
        this.SelectLanguage=findViewById(R.id.btn_language);
        this.layoutSoundFeedback=findViewById(R.id.layout_sound_frt);
        this.layoutAutoComplete=findViewById(R.id.autocompletion_layout);
        this.backbtn=findViewById(R.id.btn_back);

        this.keypreview=findViewById(R.id.key_preview_checkbox);
        this.vibrate=findViewById(R.id.vibrate_checkbox);
        this.prediction=findViewById(R.id.prediction_checkbox);
        this.sound=findViewById(R.id.sound_checkbox);
        this.autocom=findViewById(R.id.autocompletion_checkbox);

        this.layoutKeypreview.setOnClickListener(this);
        this.layoutVibrate.setOnClickListener(this);
        this.layoutPrediction.setOnClickListener(this);
        this.SelectLanguage.setOnClickListener( this);
        this.Selectthemes.setOnClickListener(this);
        this.layoutSoundFeedback.setOnClickListener(this);
        this.layoutAutoComplete.setOnClickListener(this);
        this.backbtn.setOnClickListener(this);

        // The listeners are registered here, before the stored values are applied below.
        this.keypreview.setOnCheckedChangeListener(this);
        this.vibrate.setOnCheckedChangeListener(this);
        this.prediction.setOnCheckedChangeListener(this);
        this.sound.setOnCheckedChangeListener(this);
        this.autocom.setOnCheckedChangeListener(this);


        this.shareapp.setOnClickListener(this);
        this.rateapp.setOnClickListener(this);

        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.preferences.registerOnSharedPreferenceChangeListener(this);

        // Each setChecked that changes a switch from its layout state fires onCheckedChanged,
        // which commits the same value back. Prediction is restored before auto-completion, so
        // that case sees the stored prediction state and forces auto-completion off when
        // prediction is off. Defaults: sound on, auto-completion off.
        this.vibrate.setChecked(this.preferences.getBoolean("prefVibrate", false));
        this.keypreview.setChecked(this.preferences.getBoolean("prefKeyPreview", true));
        this.prediction.setChecked(this.preferences.getBoolean("prefPrediction", true));
        this.sound.setChecked(this.preferences.getBoolean("prefSound", true));
        this.autocom.setChecked(this.preferences.getBoolean("prefAutoComplate", false));

        // The banner is built in code and placed in native_container after any views the container
        // already held are removed.
        AdView bannerView=new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(getString(R.string.sheyte_banner_on_keyboard));
        bannerView.setAdListener(new com.Melrivex.Rtkeybrd.AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        AdRequest adRequest1 =new AdRequest.Builder().build();
        bannerView.loadAd(adRequest1);
        FrameLayout adContainerView=findViewById(R.id.native_container);
        adContainerView.removeAllViews();
        adContainerView.addView(bannerView);
    }

    public void onClick(View v) {
        // Toggle rows only call setChecked on their switch; the resulting onCheckedChanged call
        // does the saving.
        switch (v.getId()) {
            case R.id.layout_key_preview_:
                keypreview.setChecked(!keypreview.isChecked());
                break;
            case R.id.layout_vibrate:
                vibrate.setChecked(!vibrate.isChecked());
                break;
            case R.id.layout_prediction:
                // Trace with both switches on: prediction.setChecked(false) saves prediction as
                // false and unchecks auto-completion through onCheckedChanged. The next line then
                // sets auto-completion back on, but its own case sees prediction off, unchecks it
                // again and saves false.
                if (!autocom.isChecked()) {
                    prediction.setChecked(!prediction.isChecked());
                } else {
                    prediction.setChecked(!prediction.isChecked());
                    autocom.setChecked(!autocom.isChecked());
                }
                break;

            case R.id.layout_sound_frt:
                sound.setChecked(!sound.isChecked());
                break;

            case R.id.autocompletion_layout:
                // From its row, auto-completion can be toggled only while prediction is on;
                // otherwise a toast shows the error and nothing is saved.
                if (prediction.isChecked()) {
                    autocom.setChecked(!autocom.isChecked());
                }
                else {
                    Toast.makeText(this, R.string.autocompletion_erro, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.shareaPpp:
                try {
                    // Sends a plain-text recommendation with the store link through the system
                    // chooser; any exception while starting it is caught and dropped.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application, Its Amazing :\n\nhttps://play.google.com/store/apps/details?id=com.russian.easyrussianenglish.russiankeyboarde\n\n");
                    Settings_Act.this.startActivity(Intent.createChooser(sendIntent, "Share this App"));
                } catch (Exception e) {
                    e.toString();
                }
                break;
            case R.id.rateaPpp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.russian.easyrussianenglish.russiankeyboarde")));
                break;
            case R.id.btnThemes:
                // Opens the theme picker activity.
                startActivity(new Intent(this,ActiThemeActivtySt.class));
                break;

            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }


    public void onBackPressed() {
        // Back finishes the screen directly.
        finish();
    }

    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        prefs.getBoolean("prefVibrate", true);
    }


    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case fills editor and ends at the single commit below; the default case returns
        // first, so a button without a case never commits.
        switch (buttonView.getId()) {
            case R.id.key_preview_checkbox:
                editor = preferences.edit();
                editor.putBoolean("prefKeyPreview", isChecked);
                break;
            case R.id.vibrate_checkbox:

                editor = preferences.edit();
                editor.putBoolean("prefVibrate", isChecked);
                break;
            case R.id.prediction_checkbox:
                // Prediction is committed before auto-completion is unchecked because that
                // setChecked call re-enters this method and replaces editor, and the prediction
                // edit would otherwise be lost. A new editor then records auto-completion as off
                // for the final commit.
                if (autocom.isChecked()) {
                    editor = preferences.edit();
                    editor.putBoolean("prefPrediction", isChecked);
                    editor.commit();
                    autocom.setChecked(false);
                    editor = preferences.edit();
                    editor.putBoolean("prefAutoComplate", false);
                } else {
                    editor = preferences.edit();
                    editor.putBoolean("prefPrediction", isChecked);
                }
                break;
            case R.id.sound_checkbox:
                editor = preferences.edit();
                editor.putBoolean("prefSound", isChecked);
                break;
            case R.id.autocompletion_checkbox:
                // Auto-completion needs prediction, so it stays off without it
                if (!prediction.isChecked()) {
                    // The saved value is forced to false below whatever isChecked says, so a
                    // stored true is never written while prediction is off.
                    autocom.setChecked(false);
                    editor = preferences.edit();
                    editor.putBoolean("prefAutoComplate", false);
                } else {
                    editor = preferences.edit();
                    editor.putBoolean("prefAutoComplate", isChecked);
                }
                break;
            default:
                return;
        }
        this.editor.commit();
    }


}
