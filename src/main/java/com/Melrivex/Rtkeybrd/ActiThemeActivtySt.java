/*
 * Shows the themes layout and finishes when its back button is tapped, which returns the user to
 * the screen that started it.
 */
package com.Melrivex.Rtkeybrd;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.russian.easyrussianenglish.russiankeyboarde.R;

/**
 * Themes screen, opened by the Themes card of Settings_Act.
 */
public class ActiThemeActivtySt extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set, so the caller learns nothing from the close.
                finish();
            }
        });
    }
}
