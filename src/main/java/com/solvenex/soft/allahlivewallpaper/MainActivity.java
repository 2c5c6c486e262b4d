package com.solvenex.soft.allahlivewallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solvenex.soft.allahlivewallpaper.mAdapter.CardAdapter;
import com.solvenex.soft.allahlivewallpaper.mData.Slide;
import com.github.islamkhsh.CardSliderViewPager;

import java.util.ArrayList;

/**
 * Main screen: four cards that open the live and the still wallpaper screens (CardAdapter picks
 * the screen by position), and a control that opens the privacy policy.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<Slide> slides = new ArrayList<>();
        slides.add(new Slide("Live Wallpaper", R.raw.gif1));
        slides.add(new Slide("HD Wallpaper", R.drawable.placeholder));
        slides.add(new Slide("GIF Wallpaper", R.raw.abb));
        slides.add(new Slide("Allah Wallpaper", R.drawable.placeholder));
        CardSliderViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new CardAdapter(MainActivity.this, slides));

        // Like the cards, it closes this screen; the privacy screen's back opens it again.
        findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PrivacyPActivity.class));
                finish();
            }
        });
    }
}
