/*
 * Loads Google Mobile Ads interstitial and rewarded ads into static fields, so every AdManager
 * instance shares the most recently created ad. A Create method has to run before its Get
 * counterpart returns anything but null.
 */
package com.callevex.matrixovpn;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdManager {
    private Context context;

    /**
     * Static, so a later Create call from any instance replaces the ad that the Get methods of
     * every instance return.
     */
    static InterstitialAd mInterstitialAd;
    static RewardedAd mRewardedAd;
    static AdView mBannerAd;

    public AdManager(Context context){
        this.context = context;
    }

    public void CreateInterstitialAd(){
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Printed right after loadAd is requested, before the load has finished or failed.
        System.out.println("InterstitialAd add loaded successfully");
    }

    public InterstitialAd GetInterstitialAd()
    {
        return mInterstitialAd;
    }

    public void CreateRewardedAd(){
            mRewardedAd = new RewardedAd(context,
                    "ca-app-pub-3940256099942544/5224354917");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous and these callbacks only log the outcome, so a caller of
        // GetRewardedAd cannot learn from this class whether loading succeeded.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                System.out.println("rewarded add loaded successfully");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                System.out.println("rewarded add loaded failed");
            }
        };
        mRewardedAd.loadAd(adRequest, adLoadCallback);
    }

    public RewardedAd GetRewardedAd(){
        return mRewardedAd;
    }

}
