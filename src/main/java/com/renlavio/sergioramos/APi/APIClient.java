package com.renlavio.sergioramos.APi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's JSON API. Its base addresses are settings (system properties "apiurl" for the
 * wallpaper list, "mirurl" for the promo and StartApp data) that default to the stub server on
 * this machine (stubs/server).
 */
public class APIClient {

    public static Retrofit getapiurl() {
        return build(System.getProperty("apiurl", "http://localhost:8080/"));
    }

    public static Retrofit getmirurl() {
        return build(System.getProperty("mirurl", "http://localhost:8080/"));
    }

    private static Retrofit build(String baseUrl) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views: deliver them on the main thread, as Retrofit does on Android.
                .callbackExecutor(mainThread::post)
                .build();
    }
}
