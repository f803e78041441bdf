/*
 * Shows a splash screen while an interstitial ad loads, then moves on to HomeActivity. onCreate
 * starts the asynchronous ad load and shows a loading overlay when a network connection is
 * present. It then posts two delayed tasks on a main-looper handler: a SplashTimer after one
 * second and a fallback that opens HomeActivity after six seconds. onDestroy clears every pending
 * task on that handler, so neither task runs once the splash is destroyed.
 */
package com.Melrivex.Rtkeybrd;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.russian.easyrussianenglish.russiankeyboarde.R;

import splash.SplashAdLoadCallback;
import splash.SplashTimer;

public class Splash extends AppCompatActivity {

    public Handler handler;
    public InterstitialAd interstitialAd;
    public RelativeLayout adLoadingLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.haseactivity_splash);
        adLoadingLayout=findViewById(R.id.relativeLayoutAdLoadingInt);
        AdRequest adRequest=new AdRequest.Builder().build();
        // InterstitialAd.load returns at once and reports through the callback, which receives
        // this activity; the overlay and timers below are set up without waiting for the result.
        InterstitialAd.load(Splash.this, getString(R.string.sheyte_ad_interstitial), adRequest, new SplashAdLoadCallback(this));
        // The loading overlay appears only when hasInternetConnection reports a usable network.
        if(hasInternetConnection()){
            adLoadingLayout.setVisibility(View.VISIBLE);
        }
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new SplashTimer(this), 1000L);
        // Fallback: after 6000 ms this opens HomeActivity and finishes, unless the ad was shown or the
        // splash was destroyed first.
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(Splash.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }, 6000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, covering both
        // delayed tasks.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Opens HomeActivity from the given splash, then finishes that splash.
     */
    public static void launchHome(Splash splash) {
        splash.startActivity(new Intent(splash, HomeActivity.class));
        splash.finish();
    }

    /**
     * On API 23 and above, a network counts only if its capabilities include Wi-Fi, cellular,
     * Ethernet or Bluetooth transport; below 23, the active NetworkInfo must report connected. No
     * active network gives false on either path.
     */
    public boolean hasInternetConnection(){
        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            Network network=connectivityManager.getActiveNetwork();
            if(network!=null){
                NetworkCapabilities networkCapabilities=connectivityManager.getNetworkCapabilities(network);
                return networkCapabilities!=null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        ||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        ||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        }else {
            NetworkInfo activeNetWorkInfo=connectivityManager.getActiveNetworkInfo();
            return activeNetWorkInfo!=null && activeNetWorkInfo.isConnected();
        }
        return false;
    }
}
