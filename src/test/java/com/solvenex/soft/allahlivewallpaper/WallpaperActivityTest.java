/*
 * Robolectric tests of the still wallpaper screen. They cover its 21 image cards and the dialog
 * that either sets a card's image as the wallpaper or is cancelled. They also cover the apps list
 * read from the JSON database file named by the firebase.database.file property, the list's
 * listening across stop and restart, the ad template hidden when no ad fills, and back navigation.
 * Most tests reach the screen through the main screen's second card, as a user would, while the
 * listening test starts it directly.
 */
package com.solvenex.soft.allahlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenex.soft.allahlivewallpaper.mHolder.CardViewHolder;
import com.solvenex.soft.allahlivewallpaper.mHolder.MyHolderPlay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opens the screen from the main screen's second card.
     */
    private static WallpaperActivity open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.tapCard(main, 1);
        return Screens.next(main, WallpaperActivity.class);
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. contentEquals also
     * matches styled text, and the method returns null when no view matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at leaf views before any cast is
        // made.
        for (int x = 0; view instanceof ViewGroup && x < ((ViewGroup) view).getChildCount(); x++) {
            View found = findText(((ViewGroup) view).getChildAt(x), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void dialogButtonSetsTheCardImageAsWallpaper() {
        WallpaperActivity screen = open();
        assertEquals(21, ((RecyclerView) screen.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        // Tapping card 2 opens the set-wallpaper dialog, and getLatestDialog returns the most
        // recently shown dialog.
        CardViewHolder card = Screens.tapCard(screen, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The button is found by its label because the dialog's views carry no ids.
        findText(dialog.getWindow().getDecorView(), "Set Wallpaper").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(screen);
        // assertSame requires the very Bitmap object shown in the card's image view to reach
        // WallpaperManager, not a reloaded one.
        assertSame(((BitmapDrawable) card.card_img.getDrawable()).getBitmap(), shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Successfully set", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogCancelledSetsNothing() {
        WallpaperActivity screen = open();
        Screens.tapCard(screen, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialog.onBackPressed cancels a cancelable dialog. The wallpaper must stay unset, so the
        // shadow reports null for the system flag.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void appsListShowsTheDatabaseAppsAndOpensTheirLinks() throws Exception {
        // Two apps sit under app, with key b written before key a, plus one node outside app that
        // must not show. Rows below come out as a's app and then b's app, following key order
        // rather than file order.
        File database = folder.newFile("database.json");
        Files.write(database.toPath(), ("{\"app\": {"
                + "\"b\": {\"name\": \"Second App\", \"img\": \"file:///none.png\", \"url\": \"https://example.org/second\"},"
                + "\"a\": {\"name\": \"First App\", \"img\": \"file:///none.png\", \"url\": \"https://example.org/first\"}},"
                + "\"other\": {\"c\": {\"name\": \"Not An App\"}}}").getBytes(StandardCharsets.UTF_8));
        // setProperty returns the previous value, which is put back in finally so that later tests
        // read the default database again.
        String sample = System.setProperty("firebase.database.file", database.getPath());
        WallpaperActivity screen;
        try {
            // The property is restored right after open, so the screen must read the database path
            // while it starts.
            screen = open();
        } finally {
            System.setProperty("firebase.database.file", sample);
        }
        RecyclerView apps = screen.findViewById(R.id.rec_playSroreApp);
        // getChildCount counts laid-out rows, so exactly the two apps are shown and the node
        // outside app adds none.
        assertEquals(2, apps.getChildCount());
        MyHolderPlay second = (MyHolderPlay) apps.findViewHolderForAdapterPosition(1);
        assertEquals("First App", ((MyHolderPlay) apps.findViewHolderForAdapterPosition(0)).txt.getText().toString());
        assertEquals("Second App", second.txt.getText().toString());

        // Tapping the second row's card must start an ACTION_VIEW intent for that app's url.
        second.cardView.performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/second", link.getDataString());
    }

    @Test
    public void appsListStopsFollowingTheDatabaseWhileStoppedAndFollowsAgainOnRestart() {
        // Started directly rather than from the main screen, with the default database, whose app
        // node gives three items.
        ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperActivity screen = controller.get();
        assertEquals(3, screen.fadapter.getItemCount());
        // After stop the adapter's snapshot list must stop listening. restart runs onRestart and
        // onStart, after which it must listen again and reload the same three items.
        controller.stop();
        assertFalse(screen.fadapter.getSnapshots().isListening());
        controller.restart();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.fadapter.getSnapshots().isListening());
        assertEquals(3, screen.fadapter.getItemCount());
    }

    @Test
    public void adsFindNoFillSoTheNativeTemplateStaysHidden() {
        WallpaperActivity screen = open();
        // With no ad fill the template view stays GONE. mInterstitialAd is read by reflection and
        // stays null.
        assertEquals(View.GONE, screen.findViewById(R.id.my_template).getVisibility());
        assertNull(ReflectionHelpers.getField(screen, "mInterstitialAd"));
    }

    @Test
    public void backOpensTheMainScreenAndFinishes() {
        WallpaperActivity screen = open();
        // The main screen was finished when this one opened, so back must start it again and
        // finish this screen.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
