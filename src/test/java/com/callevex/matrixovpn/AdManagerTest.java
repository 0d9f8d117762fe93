/*
 * Checks that ads created through one AdManager are visible through any new one. The static ad
 * fields are cleared first, then AdMob is initialised, then each ad is created by a separate
 * manager.
 */
package com.callevex.matrixovpn;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void adsAreCreatedAndSharedByEveryManager() {
        Context context = RuntimeEnvironment.getApplication();
        // The static ads outlive a single test, so they are cleared to make the assertions depend
        // only on this test's calls.
        AdManager.mInterstitialAd = null;
        AdManager.mRewardedAd = null;
        new AdmobInit(context);

        new AdManager(context).CreateInterstitialAd();
        new AdManager(context).CreateRewardedAd();
        AdManager other = new AdManager(context);
        assertNotNull(other.GetInterstitialAd());
        assertNotNull(other.GetRewardedAd());
    }
}
