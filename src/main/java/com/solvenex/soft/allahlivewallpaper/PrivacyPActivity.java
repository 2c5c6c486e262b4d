/*
 * Shows the bundled privacy policy page in a WebView and preloads an interstitial ad while the
 * user reads it. Pressing back opens MainActivity and shows that ad only if its load callback has
 * already stored it. The ad field is written only by the load callback and read only on back
 * press.
 */
package com.solvenex.soft.allahlivewallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PrivacyPActivity extends AppCompatActivity {
    //AD
    private InterstitialAd mInterstitialAd;
    /**
     * Starts MainActivity, then shows the interstitial if one loaded in time; if not, it only logs
     * and the user is not kept waiting.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(PrivacyPActivity.this,MainActivity.class));
        if (mInterstitialAd != null) {
            mInterstitialAd.show(PrivacyPActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_p);
        WebView webView = findViewById(R.id.web_privacy);
        // JavaScript is turned on so any scripts in the local policy page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy_policy_2.html");
        setContentView(webView);
        admobInterstitial();
    }
    /**
     * Loads asynchronously; until onAdLoaded runs, mInterstitialAd stays null, and a failed load
     * sets it back to null.
     */
    private void admobInterstitial(){
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(PrivacyPActivity.this, getString(R.string.interstital), interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }
}
