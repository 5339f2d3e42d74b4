// Stand-in for the StartApp SDK (an ad service, not rebuilt here): no ad is ever ready. It logs
// under the tag "StartApp" what it is asked to do.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** An interstitial that never gets an ad to show. */
public class StartAppAd {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        Log.i("StartApp", "interstitial loadAd: no ad");
    }

    public boolean isReady() {
        return false;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(new Ad());
    }
}
