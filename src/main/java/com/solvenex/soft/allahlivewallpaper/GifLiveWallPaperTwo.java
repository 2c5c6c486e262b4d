package com.solvenex.soft.allahlivewallpaper;

/**
 * Live wallpaper that plays R.raw.gif2; the engine is GifLiveWallPaperOne's.
 */
public class GifLiveWallPaperTwo extends GifLiveWallPaperOne {
    @Override
    protected int gifResource() {
        return R.raw.gif2;
    }
}
