package com.calteto.radioprabhat.Retrofit;

import java.util.List;

/**
 * rss2json's answer: the feed's stories under "items".
 */
public class RssResponse {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
