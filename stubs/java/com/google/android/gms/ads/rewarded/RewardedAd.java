// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a rewarded ad that reports its load at once.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        // Reports a load at once, while the library fetches first and may fail.
        callback.onRewardedAdLoaded();
    }
}
