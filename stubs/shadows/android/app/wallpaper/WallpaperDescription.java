/*
 * Stand-in for the host class android.app.wallpaper.WallpaperDescription (Android 16), which the
 * SDK 35 android-all jar lacks: Robolectric 4.18.1's WallpaperManager shadow names it in a method
 * signature, so without it WallpaperManager cannot load at SDK 35. Nothing here calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
