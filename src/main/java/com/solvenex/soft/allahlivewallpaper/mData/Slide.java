package com.solvenex.soft.allahlivewallpaper.mData;

/**
 * One card of a card slider: its name and the resource id of its image.
 */
public class Slide {
    private String name;
    private int img;

    public Slide(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
