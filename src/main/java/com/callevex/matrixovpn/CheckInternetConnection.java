/*
 * Reports whether the device has a connected active network, using Android's ConnectivityManager.
 */
package com.callevex.matrixovpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {

    public boolean netCheck(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, so null counts as
        // offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
