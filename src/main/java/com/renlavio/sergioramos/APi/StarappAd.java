package com.renlavio.sergioramos.APi;

/** The StartApp ids that the app passes to StartAppSDK.init. */
public class StarappAd {
    private String starAppid;
    private String starAcountid;

    public String getStarAppid() {
        return starAppid;
    }

    public String getStarAcountid() {
        return starAcountid;
    }
}
