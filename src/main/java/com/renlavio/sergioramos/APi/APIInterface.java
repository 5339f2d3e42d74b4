/*
 * Declares the three GET requests Retrofit builds: one category's wallpapers, the promoted app,
 * and the StartApp ids.
 */
package com.renlavio.sergioramos.APi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIInterface {

    @GET("wallpaper")
    Call<WallpaperRespons> doGetwallpaper(@Query("category") String category);

    @GET("otherurl")
    Call<Otherurl> doGetotherurl();

    @GET("startapp")
    Call<StarappAd> doGetStarapp();
}
