/*
 * Displays the GIF in raw resource gif6 as a live wallpaper. A single Movie, decoded in the
 * engine's constructor, is drawn scaled to the surface. The frame shown is chosen from uptime
 * since the first frame. drawFrame then reposts itself every 40 ms, for as long as the wallpaper
 * is visible, on a Handler common to all engines of this service. Hiding or destroying the engine
 * removes that pending post.
 */
package com.solvenex.soft.allahlivewallpaper;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;

public class GifLiveWallPaperSix extends WallpaperService {
    /**
     * Static, so all engines here share one queue; each engine cancels only its own runnable.
     */
    final static Handler liveHandler = new Handler();

    @Override
    public Engine onCreateEngine() {
        try {
            return new WallPaperEngine();
        } catch (IOException e) {
            // On an IOException from opening or decoding, the error is logged and no engine is
            // returned.
            Log.d("LIVE_WALLPAPER", "Error creating WallPaperEngine");
        }
        return null;
    }

    class WallPaperEngine extends Engine {
        private int duration;
        private Movie liveMovie;
        float mScaleX;
        float mScaleY;
        long mStart;
        int mWhen;
        /**
         * Held as a field so the same instance can be both posted to and removed from the Handler.
         */
        private Runnable runnable;

        public WallPaperEngine() throws IOException {
            InputStream openRawResource = GifLiveWallPaperSix.this.getResources().openRawResource(R.raw.gif6);
            if (openRawResource == null) {
                throw new IOException("Unable to open R.raw.hand");
            }
            try {
                this.liveMovie = Movie.decodeStream(openRawResource);
                this.duration = this.liveMovie.duration();
            } finally {
                openRawResource.close();
            }
            this.mWhen = -1;
            this.runnable = new Runnable() {
                public void run() {
                    WallPaperEngine.this.drawFrame();
                }
            };
        }

        void drawGif(Canvas canvas) {
            canvas.save();
            canvas.scale(this.mScaleX, this.mScaleY);
            this.liveMovie.setTime(this.mWhen);
            this.liveMovie.draw(canvas, 0.0f, 0.0f);
            canvas.restore();
        }

        // Draws the current frame and schedules the next one while visible.
        void drawFrame() {
            SurfaceHolder surfaceHolder = getSurfaceHolder();
            Canvas canvas = null;
            // tick runs before the canvas is locked, so time advances even when no canvas is
            // available.
            tick();
            try {
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    drawGif(canvas);
                }
            } finally {
                // Only a canvas that was actually obtained is unlocked and posted.
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            liveHandler.removeCallbacks(this.runnable);
            if (isVisible()) {
                liveHandler.postDelayed(this.runnable, 40);
            }
        }

        public void onDestroy() {
            super.onDestroy();
            GifLiveWallPaperSix.liveHandler.removeCallbacks(this.runnable);
        }

        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            // Each scroll of the home screen triggers an immediate redraw; the offsets do not move
            // the image.
            drawFrame();
        }

        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            super.onSurfaceChanged(surfaceHolder, format, width, height);
            this.mScaleX = (float) width / this.liveMovie.width();
            // Scaling per axis ignores aspect ratio; for example, a 400 by 600 movie on a 1200 by
            // 2400 surface gives 3.0 and 4.0.
            this.mScaleY = (float) height / this.liveMovie.height();
            drawFrame();
        }

        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                drawFrame();
            } else {
                GifLiveWallPaperSix.liveHandler.removeCallbacks(this.runnable);
            }
        }

        void tick() {
            if (this.mWhen == -1) {
                this.mWhen = 0;
                this.mStart = SystemClock.uptimeMillis();
                return;
            }
            // Example: a 1200 ms duration with 5000 ms elapsed leaves mWhen at 200.
            this.mWhen = (int) ((SystemClock.uptimeMillis() - this.mStart) % this.duration);
        }
    }
}
