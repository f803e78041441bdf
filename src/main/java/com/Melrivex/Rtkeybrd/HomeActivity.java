/*
 * Shows the home layout and is itself the click listener for both of its buttons, so onClick tells
 * them apart by view id and starts Settings_Act or SettingsActivity_02.
 */
package com.Melrivex.Rtkeybrd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.russian.easyrussianenglish.russiankeyboarde.R;

/**
 * Home screen, opened by Splash. Its two buttons open the settings screens.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_settings).setOnClickListener(this);
        findViewById(R.id.btn_sound_settings).setOnClickListener(this);
    }

    /**
     * Any other id starts nothing; home stays under the started screen because it is not finished
     * here.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_settings:
                startActivity(new Intent(this, Settings_Act.class));
                break;
            case R.id.btn_sound_settings:
                startActivity(new Intent(this, SettingsActivity_02.class));
                break;
        }
    }
}
