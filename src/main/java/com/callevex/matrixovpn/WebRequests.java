/*
 * Starts an asynchronous download of the JSON server list and commits any non-empty result through
 * SharedPreference, showing a toast when the result is empty. Also exposes a process-wide VPN
 * status flag and an internet check. getJsonListStatus gates the fetches: while it is true, both
 * fetch methods show a waiting toast instead of fetching, and each completion resets it to false.
 */
package com.callevex.matrixovpn;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.callevex.matrixovpn.view.RequestJsonServerListAsync;

public class WebRequests {
    /**
     * Static, so a VPN status set through one instance is seen by all others; getJsonList skips
     * fetching while it is true.
     */
    static Boolean vpnConnected = false;
    private boolean getJsonListStatus = false;

    private Context context;
    private SharedPreference preference;
    private RequestJsonServerListAsync requestJsonServerList;
    private CheckInternetConnection netConnection;
    private Activity activity;

    /**
     * The activity and context are passed to each RequestJsonServerListAsync; the context also
     * backs the toasts and the preferences.
     */
    public WebRequests(Activity activity, Context mContext) {
        context = mContext;
        this.activity = activity;
    }

    public boolean getVpnStatus() {
        return vpnConnected;
    }

    public void setVpnStatus(boolean status) {
        vpnConnected = status;
    }

    public void getJsonList() {
        if (!getJsonListStatus) {
            if (vpnConnected) {
                return;
            }
            // A new SharedPreference is made for each fetch and captured by the callback below.
            preference = new SharedPreference(context);

            // The result is handled on the main thread when the task finishes; the caller is not blocked.
            requestJsonServerList = new RequestJsonServerListAsync(activity, context) {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // An empty or null result counts as servers being offline; nothing is saved,
                    // so the previously cached list stays in place.
                    if (!TextUtils.isEmpty(result)) {
                        preference.saveJsonServerListToSp(result);
                        getJsonListStatus = false;
                    }

                    else {
                        Utils.showToast(context, "Servers not online");
                        getJsonListStatus = false;
                    }
                }
            };
            requestJsonServerList.execute();
        }
        else {
            Utils.showToast(context, "Request running wait...");
        }
    }

    /**
     * Same fetch without the VPN check. Returns true once the fetch is started; false when a
     * request is flagged as running.
     */
    public boolean refreshJsonList() {

        if (!getJsonListStatus) {
            preference = new SharedPreference(context);

            requestJsonServerList = new RequestJsonServerListAsync(activity, context) {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    if (!TextUtils.isEmpty(result)) {
                        preference.saveJsonServerListToSp(result);
                        getJsonListStatus = false;
                    }
                    else {
                        Utils.showToast(context, "Servers not online");
                        getJsonListStatus = false;
                    }
                }
            };
            requestJsonServerList.execute();
            return true;
        }
        else {
            Utils.showToast(context, "Request running wait...");
            return false;
        }

    }


    /**
     * Creates a new checker on each call and returns its netCheck result for the stored context.
     */
    public boolean getInternetStatus() {
        netConnection = new CheckInternetConnection();
        return netConnection.netCheck(context);
    }

}
