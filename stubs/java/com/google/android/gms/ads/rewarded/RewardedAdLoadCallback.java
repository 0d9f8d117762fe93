// Stand-in for Google Mobile Ads (an ad service, not rebuilt): hears how a rewarded ad load ended.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
