/*
 * Shows a non-cancelable, 300 by 300, transparent-background progress dialog with the
 * custom_loader layout over an activity, and dismisses it later. Each start call creates a new
 * dialog in the same field, so the dismiss call closes only the latest one.
 */
package com.callevex.matrixovpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class CustomSpinner {
    private Activity activity;
    private AlertDialog dialog;

    private ProgressDialog progressDialog;

    public CustomSpinner(Activity myActivity) {
        activity = myActivity;
    }

    public void StartSpinnerScreen()
    {
        // The dialog is shown before its layout is set, because a ProgressDialog builds its own
        // view when first shown and would replace a layout set earlier.
        progressDialog = new ProgressDialog(activity);
        if(!activity.isFinishing()) {
            progressDialog.show();
        }

        progressDialog.setContentView(R.layout.custom_loader);

        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(300,300);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Same steps as StartSpinnerScreen.
     */
    public void StartSpinnerDialog()
    {

       progressDialog = new ProgressDialog(activity);
            if(!activity.isFinishing()) {
                progressDialog.show();
            }

            progressDialog.setContentView(R.layout.custom_loader);

            progressDialog.setCancelable(false);
            progressDialog.getWindow().setLayout(300,300);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


    public void dismissSpinnerDialog() {
        // Skipped when the activity is finishing or when no start call has run, so calling this
        // before either start method does nothing.
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
