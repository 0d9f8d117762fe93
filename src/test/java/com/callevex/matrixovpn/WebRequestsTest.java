package com.callevex.matrixovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebRequestsTest {
    private Activity activity;
    private WebRequests webRequests;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webRequests = new WebRequests(activity, activity);
        webRequests.setVpnStatus(false);
    }

    @Test
    public void getJsonListSavesTheFetchedListBehindTheSpinner() throws Exception {
        ServerListServer server = new ServerListServer(activity);
        server.start();
        try {
            webRequests.getJsonList();
        } finally {
            server.stop();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new SharedPreference(activity).getJsonServerListFromSp().contains("United States"));
    }

    @Test
    public void getJsonListFetchesNothingWhileTheVpnIsConnected() {
        webRequests.setVpnStatus(true);
        webRequests.getJsonList();

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(new SharedPreference(activity).getJsonServerListFromSp());
    }

    @Test
    public void refreshWithNoServerTellsTheUserAndStillCompletes() {
        assertTrue(webRequests.refreshJsonList());

        assertEquals("Servers not online", ShadowToast.getTextOfLatestToast());
        assertNull(new SharedPreference(activity).getJsonServerListFromSp());
    }

    @Test
    public void internetStatusFollowsTheActiveNetwork() {
        assertTrue(webRequests.getInternetStatus());

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(webRequests.getInternetStatus());
    }
}
