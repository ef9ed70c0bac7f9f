package com.calteto.radioprabhat.Retrofit;

/**
 * One story read straight from an RSS feed by RssFeedNewsFragment.parseFeed.
 */
public class RssFeedModel {

    public String title;
    public String link;
    public String description;
    public String date;
    public String image;

    public RssFeedModel(String title, String link, String description, String date, String image) {
        this.title = title;
        this.link = link;
        this.description = description;
        this.date = date;
        this.image = image;
    }
}
