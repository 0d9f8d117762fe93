// Stand-in for Google Mobile Ads (an ad service, not rebuilt): an interstitial that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing, while the library's loadAd requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
