/*
 * Stores the selected VPN server and a cached JSON server list in the private MatrixVPNPreference
 * preferences file, and rebuilds a Server from either source. The static jsonServerList is filled
 * only by getJsonServerListFromSp. Until that call has run in the process, both getters read the
 * saved server fields instead of taking the first server from the JSON list.
 */
package com.callevex.matrixovpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.callevex.matrixovpn.model.Server;
import com.callevex.matrixovpn.view.ServerListHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPreference {
    static final String APP_PREFS_NAME = "MatrixVPNPreference";
    private static final String IS_FIRST_START = "isFirstStart";
    private static final String JSON_SERVER_LIST = "jsonServerList";
    private static final String SERVER_CONFIG = "server_config";
    private static final String SERVER_COUNTRY = "server_country";
    private static final String SERVER_FLAG = "server_flag";
    private static final String SERVER_OVPN = "server_ovpn";
    private static final String SERVER_OVPN_PASSWORD = "server_ovpn_password";
    private static final String SERVER_OVPN_USER = "server_ovpn_user";
    /**
     * Static and shared by all instances; only getJsonServerListFromSp assigns it.
     */
    public static String jsonServerList;
    private Context context;
    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPreferenceEditor;

    public SharedPreference(Context context) {
        // One editor is reused, and every write ends with commit, which writes synchronously.
        this.mPreference = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE);
        this.mPreferenceEditor = this.mPreference.edit();
        this.context = context;
    }

    /**
     * Overwrites all six server fields in one commit.
     */
    public void saveServer(Server server) {
        this.mPreferenceEditor.putString(SERVER_COUNTRY, server.getCountry());
        this.mPreferenceEditor.putString(SERVER_FLAG, server.getFlagUrl());
        this.mPreferenceEditor.putString(SERVER_OVPN, server.getOvpn());
        this.mPreferenceEditor.putString(SERVER_CONFIG, server.getOvpnConfig());
        this.mPreferenceEditor.putString(SERVER_OVPN_USER, server.getOvpnUserName());
        this.mPreferenceEditor.putString(SERVER_OVPN_PASSWORD, server.getOvpnUserPassword());
        this.mPreferenceEditor.commit();
    }

    /**
     * Ignores any saved server while a JSON list is loaded and uses the first entry of that list.
     * Returns null if that entry lacks one of the six keys, because the JSONException is caught
     * and only logged.
     */
    public Server getServerNew() {
        if (!TextUtils.isEmpty(jsonServerList)) {
            ServerListHandler mServerListHandler = new ServerListHandler();
            Server server = null;
            JSONObject server_data = mServerListHandler.getFirstServerData(jsonServerList);

            try {
                server = new Server(server_data.getString("location"), Utils.getImageURL(context, server_data.getString("flag")), server_data.getString("path"), server_data.getString("config"), server_data.getString("username"), server_data.getString("password"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return server;
        }
        // With no list loaded, falls back to the saved fields, defaulting to empty strings and to
        // the ic_public_black_24dp drawable URL for the flag.
        return new Server(this.mPreference.getString(SERVER_COUNTRY, ""), this.mPreference.getString(SERVER_FLAG, Utils.getImgURL(R.drawable.ic_public_black_24dp)), this.mPreference.getString(SERVER_OVPN, ""), this.mPreference.getString(SERVER_CONFIG, ""), this.mPreference.getString(SERVER_OVPN_USER, ""), this.mPreference.getString(SERVER_OVPN_PASSWORD, ""));
    }

    /**
     * Prefers a saved server: the first JSON entry is used only when a list is loaded and no
     * country has been saved.
     */
    public Server getServer() {
        if (!TextUtils.isEmpty(jsonServerList)) {

            // An empty or missing country counts as no saved server, for example after
            // deleteServerFromSp.
            if (TextUtils.isEmpty(this.mPreference.getString(SERVER_COUNTRY, null))) {
                ServerListHandler mServerListHandler = new ServerListHandler();
                Server server = null;
                JSONObject server_data = mServerListHandler.getFirstServerData(jsonServerList);

                try {
                    server = new Server(server_data.getString("location"), Utils.getImageURL(context,server_data.getString("flag")), server_data.getString("path"), server_data.getString("config"), server_data.getString("username"), server_data.getString("password"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return server;
            }
            // In this branch a missing field comes back as null, not as the empty-string defaults
            // of the no-list branch below.
            return new Server(this.mPreference.getString(SERVER_COUNTRY, null), this.mPreference.getString(SERVER_FLAG, null), this.mPreference.getString(SERVER_OVPN, null), this.mPreference.getString(SERVER_CONFIG, null), this.mPreference.getString(SERVER_OVPN_USER, null), this.mPreference.getString(SERVER_OVPN_PASSWORD, null));

        }
        return new Server(this.mPreference.getString(SERVER_COUNTRY, ""), this.mPreference.getString(SERVER_FLAG, Utils.getImgURL(R.drawable.ic_public_black_24dp)), this.mPreference.getString(SERVER_OVPN, ""), this.mPreference.getString(SERVER_CONFIG, ""), this.mPreference.getString(SERVER_OVPN_USER, ""), this.mPreference.getString(SERVER_OVPN_PASSWORD, ""));
    }

    public void setAppFirstStart() {
        this.mPreferenceEditor.putBoolean(IS_FIRST_START, false);
        this.mPreferenceEditor.commit();
    }

    /**
     * Reads true until setAppFirstStart has committed false.
     */
    public boolean getAppFirstStart() {
        return this.mPreference.getBoolean(IS_FIRST_START, true);
    }

    /**
     * Only writes to preferences; the static jsonServerList keeps its old value until
     * getJsonServerListFromSp reloads it.
     */
    public void saveJsonServerListToSp(String server_list) {
        this.mPreferenceEditor.putString(JSON_SERVER_LIST, server_list);
        this.mPreferenceEditor.commit();
    }

    public String getJsonServerListFromSp() {
        jsonServerList = this.mPreference.getString(JSON_SERVER_LIST, null);
        return jsonServerList;
    }

    /**
     * Clears five server keys and leaves the flag URL stored. Because the country is cleared,
     * getServer then takes the first JSON entry when a list is loaded.
     */
    public void deleteServerFromSp() {
        this.mPreferenceEditor.remove(SERVER_COUNTRY);
        this.mPreferenceEditor.remove(SERVER_OVPN);
        this.mPreferenceEditor.remove(SERVER_CONFIG);
        this.mPreferenceEditor.remove(SERVER_OVPN_USER);
        this.mPreferenceEditor.remove(SERVER_OVPN_PASSWORD);
        this.mPreferenceEditor.commit();

    }
}
