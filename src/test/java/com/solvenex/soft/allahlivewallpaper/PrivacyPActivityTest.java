/*
 * Opens the privacy screen from the main screen's control. It checks that the screen's WebView is
 * the content root, that JavaScript is on, and that the bundled policy asset is loaded. It also
 * checks that back restarts the main screen and finishes the privacy screen.
 */
package com.solvenex.soft.allahlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPActivityTest {
    @Test
    public void showsTheBundledPolicyAndBackOpensTheMainScreen() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_privacy).performClick();
        PrivacyPActivity screen = Screens.next(main, PrivacyPActivity.class);

        WebView webView = screen.findViewById(R.id.web_privacy);
        // The first child of android.R.id.content is the view passed to setContentView, so the
        // WebView is the screen's root.
        assertSame(webView, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/privacy_policy_2.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = screen.getAssets().open("privacy_policy_2.html")) {
            // The bytes are decoded with the platform default charset, which is enough for the
            // ASCII heading being checked.
            assertTrue(new String(page.readAllBytes()).contains("Privacy Policy"));
        }

        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
