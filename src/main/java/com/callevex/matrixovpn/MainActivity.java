package com.callevex.matrixovpn;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.callevex.matrixovpn.databinding.FragmentMainBindingImpl;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdmobInit(this);

        View view = getLayoutInflater().inflate(R.layout.fragment_main, null);
        FragmentMainBindingImpl binding = (FragmentMainBindingImpl) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_main);
        setContentView(binding.getRoot());

        WebRequests webRequests = new WebRequests(this, this);
        if (webRequests.getInternetStatus()) {
            webRequests.getJsonList();
        }
        SharedPreference preference = new SharedPreference(this);
        preference.getJsonServerListFromSp();
        binding.serverCountry.setText(preference.getServer().getCountry());

        AdManager adManager = new AdManager(this);
        adManager.CreateInterstitialAd();
        adManager.CreateRewardedAd();
    }
}
