/*
 * Starts the app's main screen. It initialises ads, inflates fragment_main and binds it, and
 * listens for changes to the app preferences. When online, it starts a background fetch of the
 * server list, then shows the stored server's country at once. Creating the interstitial and
 * rewarded ads is the last step. Any later preference change, such as the fetched list being
 * saved, runs showServer again, so the country label catches up once the fetch ends.
 */
package com.callevex.matrixovpn;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.callevex.matrixovpn.databinding.FragmentMainBindingImpl;

public class MainActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private FragmentMainBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdmobInit(this);

        View view = getLayoutInflater().inflate(R.layout.fragment_main, null);
        // The mapper needs the layout tag that inflating fragment_main gives the root; a view
        // without it makes getDataBinder throw.
        binding = (FragmentMainBindingImpl) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_main);
        setContentView(binding.getRoot());

        // The list is fetched in the background; the country is shown again once it is saved.
        getSharedPreferences(SharedPreference.APP_PREFS_NAME, MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);
        WebRequests webRequests = new WebRequests(this, this);
        if (webRequests.getInternetStatus()) {
            webRequests.getJsonList();
        }
        // Runs before the fetch has finished, so it shows what is already stored; with nothing
        // stored the country is empty, and the listener redraws it later.
        showServer();

        AdManager adManager = new AdManager(this);
        adManager.CreateInterstitialAd();
        adManager.CreateRewardedAd();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key redraws the label, not only the server list.
        showServer();
    }

    private void showServer() {
        SharedPreference preference = new SharedPreference(this);
        // Loads the stored list first so that getServer can fall back on the list's first server
        // when no server was saved.
        preference.getJsonServerListFromSp();
        binding.serverCountry.setText(preference.getServer().getCountry());
    }
}
