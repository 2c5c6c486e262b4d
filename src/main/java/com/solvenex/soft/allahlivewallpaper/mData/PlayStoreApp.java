package com.solvenex.soft.allahlivewallpaper.mData;

/**
 * One app of the "app" node of the database: its name, icon URL and link. The database fills it
 * through the no-argument constructor and the setters.
 */
public class PlayStoreApp {
    private String name;
    private String img;
    private String url;

    public PlayStoreApp() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
