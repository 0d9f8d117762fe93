/*
 * Shows a CustomSpinner before the request, reads the whole response body on a background thread,
 * and dismisses the spinner afterwards, whether the read gave text or null.
 */
package com.callevex.matrixovpn.view;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.callevex.matrixovpn.CustomSpinner;
import com.callevex.matrixovpn.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the server list text from the server_list_url setting; the result is null when the
 * request fails.
 */
public class RequestJsonServerListAsync extends AsyncTask<Void, Void, String> {
    private Context context;
    private CustomSpinner spinner;

    public RequestJsonServerListAsync(Activity activity, Context context) {
        this.context = context;
        // The spinner gets the activity; the context is used only to read the URL setting.
        this.spinner = new CustomSpinner(activity);
    }

    @Override
    protected void onPreExecute() {
        spinner.StartSpinnerDialog();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            // Any IOException ends as null below, including a malformed URL, a refused connection,
            // or an error status such as 404, for which getInputStream throws.
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.server_list_url)).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream. For example, a 10000-byte body takes at least
                // three reads: 4096, 4096, then 1808 bytes.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The bytes are decoded as UTF-8, whatever charset the response declares.
                return body.toString("UTF-8");
            } finally {
                // Runs after try-with-resources has closed the stream, on success and on failure
                // alike.
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread for both a body and a null result.
        spinner.dismissSpinnerDialog();
    }
}
