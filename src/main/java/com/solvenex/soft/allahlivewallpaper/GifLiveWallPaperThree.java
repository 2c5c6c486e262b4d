package com.solvenex.soft.allahlivewallpaper;

/**
 * Live wallpaper that plays R.raw.gif3; the engine is GifLiveWallPaperOne's.
 */
public class GifLiveWallPaperThree extends GifLiveWallPaperOne {
    @Override
    protected int gifResource() {
        return R.raw.gif3;
    }
}
