/*
 * Checks CustomSpinner's dialog on a Robolectric activity: StartSpinnerScreen shows a dialog whose
 * content is a ProgressBar, and dismissSpinnerDialog hides it.
 */
package com.callevex.matrixovpn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomSpinnerTest {

    @Test
    public void spinnerShowsTheLoaderUntilDismissed() {
        CustomSpinner spinner = new CustomSpinner(Robolectric.buildActivity(Activity.class).setup().get());
        // Dismissing before anything has been shown must not throw.
        spinner.dismissSpinnerDialog();

        spinner.StartSpinnerScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.content is the dialog's content frame, so its first child is the view the
        // spinner set.
        assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);

        spinner.dismissSpinnerDialog();
        assertFalse(dialog.isShowing());
    }
}
