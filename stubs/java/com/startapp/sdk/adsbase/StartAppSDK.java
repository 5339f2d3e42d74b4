// Stand-in for the StartApp SDK (an ad service, not rebuilt here): no ad is ever ready. It logs
// under the tag "StartApp" what it is asked to do.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String accountId, String appId, boolean returnAds) {
        Log.i("StartApp", "init account=" + accountId + " app=" + appId);
    }
}
