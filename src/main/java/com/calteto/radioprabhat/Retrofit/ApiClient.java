package com.calteto.radioprabhat.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the app's content API: house ads and news papers. rss2json requests name their
 * whole URL and pass the base by.
 */
public class ApiClient {

    /**
     * The content API; the stand-in in stubs/ serves it on this machine.
     */
    public static final String BASE_URL = "http://localhost:8080/";

    public static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
