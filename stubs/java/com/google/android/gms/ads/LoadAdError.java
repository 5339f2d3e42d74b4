// Stand-in for the AdMob SDK (an ad service, not rebuilt here): every load finds no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
