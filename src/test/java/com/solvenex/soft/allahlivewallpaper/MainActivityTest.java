/*
 * Checks that each of the main screen's four cards, and its privacy control, opens its screen and
 * finishes the main screen. A fresh MainActivity is started for each card because every tap
 * finishes the one it used.
 */
package com.solvenex.soft.allahlivewallpaper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void cardsAndPrivacyControlOpenTheirScreensAndCloseTheMenu() {
        // Indexed by card position: cards 0 and 2 open the live wallpaper screen, and cards 1 and
        // 3 open the still wallpaper screen.
        Class<?>[] screens = {LiveWallpapderActivity.class, WallpaperActivity.class, LiveWallpapderActivity.class, WallpaperActivity.class};
        for (int card = 0; card < screens.length; card++) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            Screens.tapCard(main, card);
            Screens.next(main, screens[card].asSubclass(Activity.class));
            assertTrue(main.isFinishing());
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_privacy).performClick();
        Screens.next(main, PrivacyPActivity.class);
        assertTrue(main.isFinishing());
    }
}
