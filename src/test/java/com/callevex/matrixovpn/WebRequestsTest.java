/*
 * Tests WebRequests against a local ServerListServer. getJsonList shows a spinner and saves the
 * fetched list only once the task completes, and it fetches nothing while the VPN is marked
 * connected. refreshJsonList toasts when no host answers, and getInternetStatus follows the active
 * network. finishFetch is also used by MainActivityTest to wait for the fetch.
 */
package com.callevex.matrixovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WebRequestsTest {
    private Activity activity;
    private WebRequests webRequests;

    /** Waits until the fetch task has run, then lets the main thread handle its result. */
    static void finishFetch() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // For a task started with execute(), the serial executor runs queued work in order, so
        // this runnable runs only after the fetch's background work is done.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Fails the test if the fetch has not ended within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Robolectric runs posted main-thread work, such as onPostExecute, only when the main
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webRequests = new WebRequests(activity, activity);
        // Each test starts with the VPN marked off, since getJsonList skips the fetch while it is
        // on.
        webRequests.setVpnStatus(false);
    }

    @Test
    public void getJsonListSavesTheFetchedListBehindTheSpinner() throws Exception {
        ServerListServer server = new ServerListServer(activity);
        server.start();
        try {
            webRequests.getJsonList();
            // Right after the call the spinner is up and nothing is saved yet, so the save happens
            // in the result step.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(new SharedPreference(activity).getJsonServerListFromSp());
            finishFetch();
        } finally {
            server.stop();
        }

        // The spinner is gone once the result has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new SharedPreference(activity).getJsonServerListFromSp().contains("United States"));
    }

    @Test
    public void getJsonListFetchesNothingWhileTheVpnIsConnected() {
        webRequests.setVpnStatus(true);
        webRequests.getJsonList();

        // No dialog at all shows that the task was never started.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(new SharedPreference(activity).getJsonServerListFromSp());
    }

    @Test
    public void refreshWithNoServerTellsTheUserWhenTheFetchEnds() throws Exception {
        // The call returns true and starts a fetch even with no host listening; the toast comes
        // only from the result step.
        assertTrue(webRequests.refreshJsonList());
        assertNull(ShadowToast.getTextOfLatestToast());
        finishFetch();

        // The failed request's null result gives this toast and leaves no list stored.
        assertEquals("Servers not online", ShadowToast.getTextOfLatestToast());
        assertNull(new SharedPreference(activity).getJsonServerListFromSp());
    }

    @Test
    public void internetStatusFollowsTheActiveNetwork() {
        assertTrue(webRequests.getInternetStatus());

        // With no active network, the status turns false.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(webRequests.getInternetStatus());
    }
}
