// Stand-in for the StartApp SDK (an ad service, not rebuilt here): no ad is ever ready. It logs
// under the tag "StartApp" what it is asked to do.
package com.startapp.sdk.adsbase;

public class Ad {
}
