package com.calteto.radioprabhat.Retrofit;

/**
 * A house ad: a banner (image, no title), an app ad (image and title) or a text ad (no image).
 */
public class AdMob {

    private String images;
    private String title;
    private String description;
    private String adLink;

    public String getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAdLink() {
        return adLink;
    }
}
