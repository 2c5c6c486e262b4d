package com.solvenex.soft.allahlivewallpaper.mData;

/**
 * One still wallpaper of the wallpaper slider: its description and the URL of its image.
 */
public class SliderItem {
    private String description;
    private String imageUrl;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
