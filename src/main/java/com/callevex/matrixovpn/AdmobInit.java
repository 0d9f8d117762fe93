/*
 * Starts the Mobile Ads SDK as a side effect of construction, so creating an instance is the whole
 * call; the completion listener ignores the status.
 */
package com.callevex.matrixovpn;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdmobInit {

    private Context context;
    public AdmobInit(Context context){
        this.context = context;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
}
