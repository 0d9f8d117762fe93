/*
 * Runs MainActivity end to end against a local ServerListServer. After the background fetch
 * finishes, the first server of the saved list, Germany, is shown, and both ads exist. Static
 * state in SharedPreference, WebRequests and AdManager is reset first so that earlier tests cannot
 * leak into this one.
 */
package com.callevex.matrixovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheFirstServerOfTheFetchedList() throws Exception {
        SharedPreference.jsonServerList = null;
        // getJsonList fetches nothing while the VPN is marked connected, so the flag is cleared.
        WebRequests.vpnConnected = false;
        AdManager.mInterstitialAd = null;
        AdManager.mRewardedAd = null;
        ServerListServer server = new ServerListServer(RuntimeEnvironment.getApplication());
        server.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // onCreate only starts the fetch. This waits for it and runs its main-thread result,
            // which saves the list and so fires the activity's redraw.
            WebRequestsTest.finishFetch();

            assertEquals("Germany", ((TextView) activity.findViewById(R.id.server_country)).getText().toString());
            assertTrue(SharedPreference.jsonServerList.contains("Netherlands"));
            assertNotNull(AdManager.mInterstitialAd);
            assertNotNull(AdManager.mRewardedAd);
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop();
        }
    }
}
