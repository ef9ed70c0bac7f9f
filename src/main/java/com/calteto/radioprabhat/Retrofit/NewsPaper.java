/*
 * One paper of the content API's list; Gson fills the fields by their JSON names and leaves
 * missing ones null.
 */
package com.calteto.radioprabhat.Retrofit;

public class NewsPaper {

    private String newImage;
    private String newURL;
    private String newTitle;

    public String getNewImage() {
        return newImage;
    }

    public String getNewURL() {
        return newURL;
    }

    public String getNewTitle() {
        return newTitle;
    }
}
