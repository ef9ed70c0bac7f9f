/*
 * Retrofit endpoints: ads by date and papers, both relative to the base URL and filtered by admin
 * id, plus getNews for any absolute URL.
 */
package com.calteto.radioprabhat.Retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET("admobs")
    Call<List<AdMob>> getAdMobs(@Query("date") String date, @Query("admin_id") String adminId);

    @GET("newspapers")
    Call<List<NewsPaper>> getNewsPapers(@Query("admin_id") String adminId);

    @GET
    Call<RssResponse> getNews(@Url String url);
}
