// Stand-in for the StartApp SDK (an ad service, not rebuilt here): no ad is ever ready. It logs
// under the tag "StartApp" what it is asked to do.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
