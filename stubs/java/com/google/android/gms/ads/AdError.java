// Stand-in for the AdMob SDK (an ad service, not rebuilt here): every load finds no ad.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
