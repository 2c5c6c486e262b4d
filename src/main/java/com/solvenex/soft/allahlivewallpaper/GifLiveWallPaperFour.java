package com.solvenex.soft.allahlivewallpaper;

/**
 * Live wallpaper that plays R.raw.gif4; the engine is GifLiveWallPaperOne's.
 */
public class GifLiveWallPaperFour extends GifLiveWallPaperOne {
    @Override
    protected int gifResource() {
        return R.raw.gif4;
    }
}
