package com.solvenex.soft.allahlivewallpaper;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvenex.soft.allahlivewallpaper.mAdapter.CardAdapterGif;
import com.solvenex.soft.allahlivewallpaper.mData.Slide;
import com.github.islamkhsh.CardSliderViewPager;

import java.util.ArrayList;

/**
 * Live wallpaper screen: one card per live wallpaper service, in CardAdapterGif's order, each
 * showing the GIF that its service plays.
 */
public class LiveWallpapderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_wallpapder);
        int[] gifs = {R.raw.gif1, R.raw.gif2, R.raw.gif3, R.raw.gif4, R.raw.gif5, R.raw.gif6, R.raw.gif7, R.raw.abb};
        ArrayList<Slide> slides = new ArrayList<>();
        for (int x = 0; x < gifs.length; x++) {
            slides.add(new Slide("Live Wallpaper " + (x + 1), gifs[x]));
        }
        CardSliderViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new CardAdapterGif(LiveWallpapderActivity.this, slides));
    }

    /**
     * MainActivity was finished when this screen opened, so back opens it again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(LiveWallpapderActivity.this, MainActivity.class));
        finish();
    }
}
