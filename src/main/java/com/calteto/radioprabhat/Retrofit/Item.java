/*
 * Gson fills these fields by their JSON names, and any field missing from an item stays null.
 */
package com.calteto.radioprabhat.Retrofit;

/**
 * One story of an rss2json answer.
 */
public class Item {

    private String title;
    private String pubDate;
    private String link;
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getLink() {
        return link;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
