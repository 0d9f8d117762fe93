/*
 * Small helpers: a short toast, and android.resource URIs built from a drawable id, given directly
 * or looked up by drawable name.
 */
package com.callevex.matrixovpn;

import android.content.Context;
import android.widget.Toast;

public class Utils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getImgURL(int resourceId) {
        return "android.resource://com.callevex.matrixovpn/" + resourceId;
    }

    /**
     * The flag names one of the app's drawables.
     */
    public static String getImageURL(Context context, String flag) {
        // getIdentifier returns 0 for an unknown name, so the URI then ends in /0.
        return getImgURL(context.getResources().getIdentifier(flag, "drawable", context.getPackageName()));
    }
}
