/*
 * Shows a three-column grid of wallpapers fetched from a web API and opens the tapped one in
 * ViewPagerActivity. onCreate builds the adapter over newsortwallpaperlist, picks a banner source
 * from the "ad" preferences and preloads an interstitial. getdata then enqueues the request; its
 * callback fills wallpaperlist, copies it rotated from a saved offset into newsortwallpaperlist,
 * and stores the next offset. A tap records positionsaved and opens the viewer after a StartApp
 * interstitial closes, after an AdMob interstitial is dismissed, or at once when neither is
 * available. A failed request shows retry controls that re-check connectivity before calling
 * getdata again.
 */
package com.renlavio.sergioramos;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renlavio.sergioramos.APi.APIClient;
import com.renlavio.sergioramos.APi.APIInterface;
import com.renlavio.sergioramos.APi.WallpaperRespons;
import com.renlavio.sergioramos.Adapter.RecyclerAdapter;
import com.renlavio.sergioramos.Extra.ConstantValue;
import com.renlavio.sergioramos.Extra.ModelView;
import com.renlavio.sergioramos.Extra.OnItemClickListener;
import com.renlavio.sergioramos.databinding.ActivityOnlineRecyleViewBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineRecyleViewActivity extends AppCompatActivity {

    APIInterface apiInterface;
    /**
     * Holds results in server order; each successful response appends to it, and it is only read
     * to build newsortwallpaperlist.
     */
    ArrayList<ModelView> wallpaperlist;
    /**
     * The rotated copy the adapter displays and the list sent to ViewPagerActivity, so tap
     * positions index into this list, not wallpaperlist.
     */
    ArrayList<ModelView> newsortwallpaperlist;
    private ActivityOnlineRecyleViewBinding binding;
    RecyclerAdapter recyclerAdapter;
    LinearLayout adContainer;
    Banner startAppBanner;
    AdView mAdView;
    StartAppAd startAppLoad;
    InterstitialAd loadInterstitialAd;
    /**
     * Holds the last tapped grid position; the AdMob dismissal callback is created once at ad-load
     * time, so it reads the position from here rather than from the click.
     */
    int positionsaved = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineRecyleViewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Built once here so getdata and later retry taps reuse the same service proxy.
        apiInterface = APIClient.getapiurl().create(APIInterface.class);

        // Throws if the theme provides no action bar; the up arrow it enables is handled by
        // onSupportNavigateUp.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        startAppLoad = new StartAppAd(this);
        // Runs before the grid exists so an interstitial may already be loaded when the first tap
        // arrives; it needs startAppLoad, created just above.
        Adinterstitialloading();


        startAppBanner = binding.startAppBanner;
        adContainer = binding.bannerContainer;



        final SharedPreferences adPreferences = getSharedPreferences("ad", MODE_PRIVATE);
        String banneradid = adPreferences.getString("banner_unit_id", "1");
        // The AdMob view is created, sized and given its unit id even when another banner source
        // is chosen below; it is attached and loaded only in the admob case.
        mAdView = new AdView(this);
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(banneradid);


        wallpaperlist = new ArrayList<>();
        newsortwallpaperlist = new ArrayList<>();




        // The click listener chooses among three paths by ad availability; each ends by passing
        // the whole display list and the tapped position to ViewPagerActivity.
        recyclerAdapter = new RecyclerAdapter(newsortwallpaperlist, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                positionsaved = position;
                // StartApp is tried first, and only when it reports both a loaded ad and network;
                // otherwise an AdMob interstitial is used if one is held.
                if (startAppLoad.isReady() && startAppLoad.isNetworkAvailable()) {
                    startAppLoad.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            // Starting the viewer here, once the ad is hidden, keeps the ad and
                            // the viewer from opening together.
                            Intent intent = new Intent(OnlineRecyleViewActivity.this, ViewPagerActivity.class);
                            intent.putParcelableArrayListExtra("dataList", newsortwallpaperlist);
                            intent.putExtra("currentposition", String.valueOf(position));
                            intent.putExtra("favactivity", false);
                            startActivity(intent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            // A StartApp ad that fails to show still opens the viewer, so the tap
                            // is not lost.
                            adHidden(ad);
                        }
                    });
                } else if (loadInterstitialAd!=null){
                    // No viewer is started here; the FullScreenContentCallback set at load time
                    // starts it with positionsaved once the ad is dismissed or fails to show.
                    loadInterstitialAd.show(OnlineRecyleViewActivity.this);
                }else {
                    // With no ad ready, the viewer opens right away.
                    Intent intent = new Intent(OnlineRecyleViewActivity.this, ViewPagerActivity.class);
                    intent.putParcelableArrayListExtra("dataList", newsortwallpaperlist);
                    intent.putExtra("currentposition", String.valueOf(position));
                    intent.putExtra("favactivity", false);
                    startActivity(intent);
                }

            }
        });
        // Sets three columns per row; divider decorations in both directions are added below to
        // space the cells.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(OnlineRecyleViewActivity.this, 3));
        binding.recyclerView.setAdapter(recyclerAdapter);

        //defining Space between demo_item in GridView
        DividerItemDecoration dividerItemDecorations = new DividerItemDecoration(OnlineRecyleViewActivity.this, DividerItemDecoration.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(OnlineRecyleViewActivity.this, DividerItemDecoration.HORIZONTAL);
        binding.recyclerView.addItemDecoration(dividerItemDecorations);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);


        // Picks the banner source: "admob" attaches and loads mAdView, "no" hides both slots, and
        // any other value, including the "1" fallback when nothing is stored, loads the StartApp
        // banner.
        String bannerFlag = adPreferences.getString("GridView_Activity_banner_ad_id", "1");

        switch (bannerFlag) {
            case "admob":
                startAppBanner.setVisibility(View.GONE);
                // Clearing first keeps the container from holding a second banner view.
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                break;
            case "no":
                adContainer.setVisibility(View.GONE);
                startAppBanner.setVisibility(View.GONE);
                break;
            default:
                adContainer.setVisibility(View.GONE);
                startAppBanner.loadAd();
        }

        // Only onAdFailedToLoad acts: a failed AdMob banner swaps the slot to the StartApp banner,
        // so the screen still gets a banner.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                startAppBanner.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                startAppBanner.loadAd();
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        // The first fetch starts after the adapter is attached, so the refresh in the callback
        // reaches a bound RecyclerView.
        getdata();
        // Retry hides its own controls and shows progress while it checks the connection; getdata
        // is called only when a network is connected or connecting.
        binding.retrybtn.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.networkcheck.setVisibility(View.GONE);
            binding.retrybtn.setVisibility(View.GONE);

            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                // getdata shows the progress bar again itself, so hiding it here only resets state
                // before the call.
                binding.progressBar.setVisibility(View.GONE);
                getdata();

            } else {
                // With no network, the progress bar stays visible for 200 ms before the offline
                // message and retry button return; tapping again repeats the check.
                new Handler().postDelayed(() -> {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.networkcheck.setVisibility(View.VISIBLE);
                    binding.retrybtn.setVisibility(View.VISIBLE);
                }, 200);
            }
        });
    }

    /**
     * Preloads one interstitial according to the stored flag; it must run after startAppLoad is
     * set, because the default and AdMob-failure paths call it.
     */
    private void Adinterstitialloading() {


        final SharedPreferences adPreferences = getSharedPreferences("ad", MODE_PRIVATE);
        // The flag comes from the "LoadInterstitial_Unit_Id" key and the AdMob unit id from
        // "interstitial_unit_id"; only the exact value "admob" selects AdMob.
        String interstitialFlag = adPreferences.getString("LoadInterstitial_Unit_Id", "1");
        String interstitialUnitId = adPreferences.getString("interstitial_unit_id", "1");

        switch (interstitialFlag) {
            case "admob":
                AdRequest adRequest = new AdRequest.Builder().build();

                // The load is asynchronous; until onAdLoaded runs, loadInterstitialAd stays null
                // and taps skip the AdMob path.
                InterstitialAd.load(OnlineRecyleViewActivity.this, interstitialUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The loadInterstitialAd reference will be null until
                        // an ad is loaded.
                        loadInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        loadInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // The AdMob path opens the viewer from here, after the user
                                // dismisses the interstitial (or when it fails to show), so a tap
                                // on that path does not open it directly.
                                Intent intent = new Intent(OnlineRecyleViewActivity.this, ViewPagerActivity.class);
                                intent.putParcelableArrayListExtra("dataList", newsortwallpaperlist);
                                intent.putExtra("currentposition", String.valueOf(positionsaved));
                                intent.putExtra("favactivity", false);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                // Clearing the reference before reusing the dismissal handler
                                // means the next tap will not try this ad again.
                                loadInterstitialAd = null;
                                onAdDismissedFullScreenContent();
                            }

                            // Nothing here loads another interstitial, so after one is shown,
                            // later taps use StartApp or open the viewer directly.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                loadInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        loadInterstitialAd = null;
                        // A failed AdMob load falls back to preloading a StartApp interstitial,
                        // which the click handler checks first.
                        startAppLoad.loadAd();

                    }

                });
                break;
            // Nothing is preloaded; taps then open the viewer directly unless startAppLoad reports
            // ready.
            case "no":

                break;
            default:
                startAppLoad.loadAd();

        }


    }

    /**
     * Hides the grid and shows progress, then fetches asynchronously; the Retrofit callback
     * handles every later visibility change.
     */
    void getdata() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.networkcheck.setVisibility(View.GONE);
        Call<WallpaperRespons> call = apiInterface.doGetwallpaper(ConstantValue.getParamter());
        call.enqueue(new Callback<WallpaperRespons>() {
            @Override
            public void onResponse(Call<WallpaperRespons> call, Response<WallpaperRespons> response) {
                // A null body, as on an error status, throws here and is handled as a failure:
                // the retry controls show and the saved offset stays.
                try {
                    List<WallpaperRespons.Datum> wallpapers = response.body().wallpaper;
                    for (WallpaperRespons.Datum datum : wallpapers) {
                        String path = datum.getPath();
                        wallpaperlist.add(new ModelView(path, "online"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(call, e);
                    return;
                }

                // The offset persists across visits in the "sort" preferences and decides which
                // item the grid starts with.
                SharedPreferences sharedPreferences = getSharedPreferences("sort", Context.MODE_PRIVATE);
                int offset = sharedPreferences.getInt("num", 0);

                // Copies every item once, starting at offset and wrapping: the loop runs size+1
                // times, and the one pass where offset equals size resets it to 0 instead of
                // adding. With 25 items and offset 10, items 10..24 then 0..9 are added and offset
                // ends at 10.
                for (int i = 0; i <= wallpaperlist.size(); i++) {
                    if (offset < wallpaperlist.size()) {
                        newsortwallpaperlist.add(wallpaperlist.get(offset));
                        offset++;
                    } else {
                        offset = 0;
                    }

                }
                // Advances the start by 10 for the next visit, and wraps to 0 once past the end.
                // With 25 items, saves go 0, 10, 20, 30; on the visit after that, the first pass
                // resets to 0, all 25 are added, offset ends at 25 and 0 is saved. An empty
                // response saves 0.
                if (offset < wallpaperlist.size()) {
                    offset = offset + 10;
                } else {
                    offset = 0;
                }
                // apply writes in the background, so this main-thread callback does not block on
                // disk.
                SharedPreferences.Editor editor = getSharedPreferences("sort", Context.MODE_PRIVATE).edit();
                editor.putInt("num", offset);
                editor.apply();


                // The grid is made visible only after the list is filled.
                binding.progressBar.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                recyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<WallpaperRespons> call, Throwable t) {
                // Shows the offline message and retry button; recovery happens only through that
                // button.
                binding.progressBar.setVisibility(View.GONE);
                binding.networkcheck.setVisibility(View.VISIBLE);
                binding.retrybtn.setVisibility(View.VISIBLE);
                call.cancel();
            }
        });
    }

    /**
     * Converts the screen width from pixels to density-independent pixels for an anchored adaptive
     * banner: 1080 px at density 2.75 gives 392 after the cast truncates.
     */
    public AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Makes the action bar up arrow act like the back button; returning true marks the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
