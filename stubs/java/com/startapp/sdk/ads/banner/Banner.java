// Stand-in for the StartApp SDK (an ad service, not rebuilt here): no ad is ever ready. It logs
// under the tag "StartApp" what it is asked to do.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner view that finds no ad and stays empty. */
public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        Log.i("StartApp", "banner loadAd: no ad");
    }
}
