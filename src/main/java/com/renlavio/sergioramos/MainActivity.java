/*
 * Main screen: builds a fixed offline list of 106 wallpaper entries, shows them in a three-column
 * grid, and opens ViewPagerActivity on a tap, often after an interstitial ad. onCreate also
 * subscribes to two push topics, asks for the notification permission on newer Android, fetches
 * StartApp IDs from the server into the "ad" preferences and picks banner and interstitial
 * providers from flags in that same preference file. The click handler, the AdMob dismissal
 * callback and the positionsaved field work together so the pager opens at the tapped item
 * whichever ad path runs. onPostResume counts resumes to show a one-time rating dialog.
 */
package com.renlavio.sergioramos;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renlavio.sergioramos.APi.APIClient;
import com.renlavio.sergioramos.APi.APIInterface;
import com.renlavio.sergioramos.APi.StarappAd;
import com.renlavio.sergioramos.Adapter.RecyclerAdapter;
import com.renlavio.sergioramos.Extra.ModelView;
import com.renlavio.sergioramos.Extra.OnItemClickListener;
import com.renlavio.sergioramos.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.RotationRatingBar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    RecyclerAdapter recyclerAdapter;
    ArrayList<ModelView> wallpaperlist;
    /**
     * Holds a loaded AdMob interstitial, set in the load callback and cleared once it shows or
     * fails to show; null makes the click handler skip AdMob.
     */
    InterstitialAd loadInterstitialAd;
    /**
     * Copy of the stored "check" flag from the "rating" preferences: 0 until the rating dialog has
     * been shown once, then 1.
     */
    int ratecheck;
    private ActivityMainBinding binding;
    StartAppAd startAppLoad;
    Banner startAppBanner;
    AdView mAdView;
    LinearLayout adContainer;
    public SharedPreferences sharedPreferences;
    /**
     * Counts onPostResume calls for this activity instance only; it starts at 0 on each creation
     * and is not stored.
     */
    int rating = 0;
    APIInterface apiInterface;
    /**
     * Last tapped grid position, kept in a field because the AdMob dismissal callback is built at
     * load time and cannot see the click's parameter.
     */
    int positionsaved;

    /**
     * True for two seconds after the first back press; see onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        FirebaseApp.initializeApp(MainActivity.this);
        checknotificationperm();

        String topicTag = getString(R.string.Nofication_topictag);
        // subscribe to the topic with the given tag
        FirebaseMessaging.getInstance().subscribeToTopic(topicTag)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                });



        String topicTag1 = getString(R.string.Nofication_topictag1);
        // subscribe to the topic with the given tag
        FirebaseMessaging.getInstance().subscribeToTopic(topicTag1)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                });




        // Created before StartAppSDK.init runs below; its loadAd is called only later, from
        // Adinterstitialloading or after an AdMob interstitial load failure.
        startAppLoad = new StartAppAd(this);

        // The request is asynchronous, so IDs it saves reach the preferences only after the init
        // call below has read them; they take effect on a later launch.
        getad();

        sharedPreferences=getSharedPreferences("rating",MODE_PRIVATE);
        ratecheck=sharedPreferences.getInt("check",0);


        // This local shadows the public field, so every later read in onCreate, including the
        // banner keys, uses the "ad" file, not "rating".
        SharedPreferences sharedPreferences = getSharedPreferences("ad", MODE_PRIVATE);
        String SPAppid = sharedPreferences.getString("SPAppid", "YOUR_STARTAPP_APP_ID");
        String SPAcountid = sharedPreferences.getString("SPAcountid", "YOUR_STARTAPP_ACCOUNT_ID");

        StartAppSDK.init(this, SPAcountid, SPAppid, false);


        Adinterstitialloading();

        startAppBanner = binding.startAppBanner;


        adContainer = binding.bannerContainer;


        String bannerUnitId = sharedPreferences.getString("banner_unit_id", "1");


        // The AdMob banner view is built and sized for every flag value, but is added to the
        // layout only in the "admob" case below.
        mAdView = new AdView(this);


        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(bannerUnitId);


        // The list must exist before getdata fills it and before the adapter wraps it; the adapter
        // receives this same reference.
        wallpaperlist = new ArrayList<>();
        getdata();
        recyclerAdapter = new RecyclerAdapter(wallpaperlist, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                positionsaved = position;


                // Order per click: the StartApp interstitial if ready and online, otherwise a
                // loaded AdMob interstitial, otherwise the pager opens straight away. After an ad,
                // the pager opens from that ad's close callback, or when the ad fails to show.
                if (startAppLoad.isReady() && startAppLoad.isNetworkAvailable()){
                    // adNotDisplayed forwards to adHidden, so the pager opens whether the StartApp
                    // ad closes or never shows.
                    startAppLoad.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent intent = new Intent(MainActivity.this, ViewPagerActivity.class);
                            intent.putParcelableArrayListExtra("dataList", wallpaperlist);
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
                            adHidden(ad);
                        }
                    });
                }else {

                    if (loadInterstitialAd != null) {
                        // The pager is then opened from onAdDismissedFullScreenContent, which
                        // reads positionsaved instead of position.
                        loadInterstitialAd.show(MainActivity.this);
                    } else {

                        Intent intent = new Intent(MainActivity.this, ViewPagerActivity.class);
                        intent.putParcelableArrayListExtra("dataList", wallpaperlist);
                        intent.putExtra("currentposition", String.valueOf(position));
                        intent.putExtra("favactivity", false);

                        startActivity(intent);
                    }

                }

            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(recyclerAdapter);


        String bannerFlag = sharedPreferences.getString("Main_Activity_banner_unit_id", "1");


        // Flag values: "no" hides both banners, "admob" shows the AdMob banner in the container,
        // and anything else, including the default "1", shows the StartApp banner.
        switch (bannerFlag) {
            case "no":

                adContainer.setVisibility(View.GONE);
                startAppBanner.setVisibility(View.GONE);

                break;

            case "admob":



                startAppBanner.setVisibility(View.GONE);
                // Clearing the container first keeps it from holding more than one ad view.
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }

                adContainer.addView(mAdView);

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);


                break;

            default:


                adContainer.setVisibility(View.GONE);

                startAppBanner.loadAd(); // Load an ad
                break;
        }


        // On an AdMob banner load failure the StartApp banner is made visible and loaded in its
        // place, and the AdMob container is hidden.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                startAppBanner.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);

                startAppBanner.loadAd(); // Load an ad

            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {

                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {

                super.onAdClosed();
            }
        });




        binding.Morewallpaper.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this,OnlineRecyleViewActivity.class));
        });


        // Adding both a vertical and a horizontal divider draws lines between rows and between
        // columns of the grid.
        DividerItemDecoration dividerItemDecorator=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);

        DividerItemDecoration dividerItemDecoratorh=new DividerItemDecoration(this,DividerItemDecoration.HORIZONTAL);

        binding.recyclerView.addItemDecoration(dividerItemDecorator);  //for divider in recycle view
        binding.recyclerView.addItemDecoration(dividerItemDecoratorh); //horizontal divider
    }
    @Override
    public void onBackPressed() {
        // A second press within two seconds exits; the first press only sets the flag, shows a
        // toast and posts a reset. E.g. presses 1.5 s apart exit, while presses 3 s apart each
        // just show the toast.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this,getString(R.string.ExitText), Toast.LENGTH_SHORT).show();

        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);
    }
    private void checknotificationperm(){
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
        // versions nothing is requested. Request code 1 identifies this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
    }

    //for offline load
    private void getdata(){
        // Adds entries named "sergio1" through "sergio106", each tagged "offline", in that order,
        // so grid position 0 is "sergio1".
        for (int i = 1; i <=106; i++) {
            String name = "sergio"+i;
            wallpaperlist.add(new ModelView(name,"offline"));
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(MainActivity.this,MenuActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {

            // E.g. with ratecheck 0, the fifth resume makes rating 5, saves check=1 and shows the
            // dialog; since rating then passes 5 and ratecheck becomes 1, later resumes and later
            // launches never show it again.
            rating++;


            if (ratecheck == 0 && rating==5) {
                ratecheck = 1;
                // The flag is written before the dialog appears, so the dialog counts as shown
                // even if the user leaves without pressing its button.
                SharedPreferences sharedPreferences = getSharedPreferences("rating", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("check", 1);
                editor.apply();

                showdialog();


            }
        }catch (Exception e){

        }

    }



    void showdialog(){
        // A one-element array lets the anonymous listener below write the value, since captured
        // locals must be effectively final; it stays 0 if the user never touches the bar.
        final int[] ratingreviw = new int[1];
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.ratingbar);
        dialog.setCancelable(false);


        RotationRatingBar rotationRatingBar = dialog.findViewById(R.id.simpleRatingBar);

        rotationRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {

                // The cast drops any fraction, e.g. 3.5 stars becomes 3 and counts as a low
                // rating.
                ratingreviw[0]= (int) rating;
            }
        });

        Button btnReview = dialog.findViewById(R.id.review);
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ratings of 4 or 5 open the store page for this app; anything lower only shows a
                // thank-you toast. Both paths close the dialog first, and if no app handles the
                // market link nothing opens.
                if (ratingreviw[0] >=4){

                    dialog.dismiss();
                    final String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                    }

                }else{

                    dialog.dismiss();
                    Toast.makeText(MainActivity.this, getString(R.string.thankyou), Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.show();
    }



    void getad(){


        // apiInterface is assigned here, so it is set once getad has run in onCreate.
        apiInterface = APIClient.getmirurl().create(APIInterface.class);


        apiInterface.doGetStarapp().enqueue(new Callback<StarappAd>() {
            @Override
            public void onResponse(Call<StarappAd> call, Response<StarappAd> response) {

                // A null body makes the getter call throw; the exception is caught and nothing is
                // saved, so IDs stored earlier stay in place.
                try {
                    StarappAd starappAd = response.body();
                    String SPAppid = starappAd.getStarAppid();
                    String SPAcountid = starappAd.getStarAcountid();
                    SharedPreferences sharedPreferences = getSharedPreferences("ad", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    editor.putString("SPAppid", SPAppid);
                    editor.putString("SPAcountid", SPAcountid);

                    editor.apply();

                }catch (Exception e){

                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<StarappAd> call, Throwable throwable) {

                call.cancel();
            }
        });
    }


    public AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, e.g. 1080 px at density 2.75 gives 392.7,
        // truncated to 392 dp, which sizes an anchored adaptive banner for the current
        // orientation.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Reads the interstitial flag and unit ID from the "ad" preferences, both defaulting to "1":
     * "no" loads nothing, "admob" loads an AdMob interstitial, and any other value loads the
     * StartApp ad instead. Called once, from onCreate.
     */
    void Adinterstitialloading(){

        SharedPreferences sharedPreferences = getSharedPreferences("ad", MODE_PRIVATE);
        String interstitialFlag = sharedPreferences.getString("LoadInterstitial_Unit_Id", "1");
        String interstitialUnitId = sharedPreferences.getString("interstitial_unit_id", "1");


        switch (interstitialFlag) {

            case "no":
                break;

            case "admob":



                AdRequest adRequest = new AdRequest.Builder().build();


                InterstitialAd.load(this,interstitialUnitId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Clicks made before this callback fires find loadInterstitialAd
                                // null and go to StartApp or straight to the pager.
                                loadInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");




                                loadInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Intent intent = new Intent(MainActivity.this, ViewPagerActivity.class);
                                        intent.putParcelableArrayListExtra("dataList", wallpaperlist);
                                        intent.putExtra("currentposition", String.valueOf(positionsaved));
                                        intent.putExtra("favactivity", false);

                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        loadInterstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                        // Reusing the dismissal handler opens the pager even when
                                        // the ad cannot show.
                                        onAdDismissedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        loadInterstitialAd = null;
                                        // With the reference cleared on show, this ad is used
                                        // once; nothing here loads another, so later clicks fall
                                        // through to StartApp or the pager.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });


                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.i(TAG, loadAdError.getMessage());
                                loadInterstitialAd = null;


                                // A failed AdMob load falls back to preparing the StartApp
                                // interstitial for the click handler.
                                startAppLoad.loadAd();

                            }
                        });


                break;
            default:

                startAppLoad.loadAd();

                break;
        }

    }

}
