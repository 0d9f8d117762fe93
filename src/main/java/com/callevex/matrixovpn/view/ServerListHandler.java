/*
 * Parses server list text and gives back its first server object.
 */
package com.callevex.matrixovpn.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerListHandler {

    /**
     * The list is a JSON array of server objects; returns null when the text is not such a list.
     */
    public JSONObject getFirstServerData(String jsonServerList) {
        try {
            // An empty array also throws here at index 0, and so does a first element that is not
            // an object; both give null.
            return new JSONArray(jsonServerList).getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
