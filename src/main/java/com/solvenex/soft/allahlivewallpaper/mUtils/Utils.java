/*
 * Sets a bitmap as the device wallpaper through WallpaperManager and logs any failure instead of
 * throwing it.
 */
package com.solvenex.soft.allahlivewallpaper.mUtils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.IOException;

public class Utils {
    /**
     * Hands the bitmap to WallpaperManager as the device wallpaper.
     */
    public static void setAsWallpaper(Bitmap bitmap, Context context) {
        // A failing setBitmap only logs its IOException, and the method returns normally either
        // way, so callers cannot tell whether the wallpaper changed.
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (IOException e) {
            Log.e("TAG", "Could not set the wallpaper", e);
        }
    }
}
