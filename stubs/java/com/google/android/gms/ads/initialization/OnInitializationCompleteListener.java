// Stand-in for Google Mobile Ads (an ad service, not rebuilt): called when initialising ends.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
