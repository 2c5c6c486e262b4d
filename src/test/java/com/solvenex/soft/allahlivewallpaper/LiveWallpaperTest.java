/*
 * Robolectric tests of the live wallpaper side. One test taps cards on the live wallpaper screen
 * and checks that each asks the system to preview its own service, declared in the manifest as a
 * wallpaper service. The others check that GifLiveWallPaperOne's engine draws scaled frames of the
 * subclass's GIF and runs its frame loop only while visible. The engine tests read and write the
 * engine's mWhen field directly and set the framework's visibility field by reflection, so they
 * depend on those names.
 */
package com.solvenex.soft.allahlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * NATIVE graphics mode makes Bitmap and Canvas draw real pixels, which the getPixel checks rely
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {
    /**
     * The first and the last card ask the system to preview their own service, which the system
     * finds in the manifest as a live wallpaper.
     */
    @Test
    public void cardsStartThePreviewOfTheirService() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Card 0 of the main screen opens the live wallpaper screen.
        Screens.tapCard(main, 0);
        LiveWallpapderActivity screen = Screens.next(main, LiveWallpapderActivity.class);
        assertEquals(8, ((RecyclerView) screen.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        // services and cards are parallel arrays: card 0 maps to GifLiveWallPaperOne and card 7 to
        // GifLiveWallPaperEight.
        Class<?>[] services = {GifLiveWallPaperOne.class, GifLiveWallPaperEight.class};
        int[] cards = {0, 7};
        PackageManager packageManager = screen.getPackageManager();
        for (int x = 0; x < cards.length; x++) {
            Screens.tapCard(screen, cards[x]);
            // getNextStartedActivityForResult consumes the recorded start, so each pass of the
            // loop sees only the preview that its own tap started.
            ShadowActivity.IntentForResult preview = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.intent.getAction());
            assertEquals(0, preview.requestCode);
            ComponentName service = preview.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
            assertEquals(new ComponentName(screen, services[x]), service);

            // Resolving with the WallpaperService action and GET_META_DATA finds the manifest
            // entry. WallpaperInfo's constructor reads that entry's wallpaper meta-data and throws
            // if it is missing, so building one is itself a check.
            ResolveInfo resolved = packageManager.resolveService(new Intent("android.service.wallpaper.WallpaperService").setComponent(service), PackageManager.GET_META_DATA);
            assertEquals("android.permission.BIND_WALLPAPER", resolved.serviceInfo.permission);
            assertEquals(service, new WallpaperInfo(screen, resolved).getComponent());
        }
    }

    /**
     * The engine plays its own GIF scaled to the surface: a 48 px frame on a 96 px surface is
     * drawn twice as large, and the second frame shows after the first one's 500 ms.
     */
    @Test
    public void engineDrawsItsGifFrameScaledToTheSurface() {
        // onCreateEngine is inherited from GifLiveWallPaperOne, while GifLiveWallPaperFour
        // supplies R.raw.gif4, so this checks that the subclass's resource reaches the engine.
        GifLiveWallPaperOne.WallPaperEngine engine = (GifLiveWallPaperOne.WallPaperEngine) Robolectric.setupService(GifLiveWallPaperFour.class).onCreateEngine();
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 96, 96);
        Bitmap surface = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        engine.drawGif(new Canvas(surface));
        // A fixed color taken from gif4's frames, so this test depends on that asset's pixels.
        int gif4 = Color.rgb(46, 125, 50);
        // At x 31 the first frame is colored and at x 88 it is white. The second frame's checks
        // use x 63 and x 8, so the colored area sits in a different place in each frame.
        assertEquals(gif4, surface.getPixel(31, 47));
        assertEquals(Color.WHITE, surface.getPixel(88, 47));
        // Setting mWhen to 600 ms, past the first frame's 500 ms, selects the second frame without
        // waiting.
        engine.mWhen = 600;
        engine.drawGif(new Canvas(surface));
        assertEquals(gif4, surface.getPixel(63, 47));
        assertEquals(Color.WHITE, surface.getPixel(8, 47));
    }

    /**
     * While visible the engine draws a frame every 40 ms; hidden or destroyed, it posts none.
     */
    @Test
    public void frameLoopRunsOnlyWhileVisible() {
        GifLiveWallPaperOne.WallPaperEngine engine = (GifLiveWallPaperOne.WallPaperEngine) Robolectric.setupService(GifLiveWallPaperOne.class).onCreateEngine();
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 96, 96);
        setVisible(engine, true);
        // 400 ms of looper time at one frame every 40 ms is ten frames. mWhen ending at 400 shows
        // that it counts elapsed milliseconds of the loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(400, engine.mWhen);

        setVisible(engine, false);
        // While hidden, mWhen stays at 400, so no frame was posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(400, engine.mWhen);

        // Shown again and then destroyed at once. mWhen is read right after onDestroy, so anything
        // the visibility change posted must have been removed by then.
        setVisible(engine, true);
        engine.onDestroy();
        int when = engine.mWhen;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(when, engine.mWhen);
    }

    /**
     * What the system does when the wallpaper is shown or hidden.
     */
    private static void setVisible(GifLiveWallPaperOne.WallPaperEngine engine, boolean visible) {
        // The framework's field is set before onVisibilityChanged so that the engine's isVisible()
        // already reports the new state, as it does when the system makes the call.
        ReflectionHelpers.setField(engine, "mReportedVisible", visible);
        engine.onVisibilityChanged(visible);
    }
}
