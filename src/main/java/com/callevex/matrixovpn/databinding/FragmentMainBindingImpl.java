/*
 * Binds the fragment_main layout by finding its server_country text view once, in the constructor;
 * ViewDataBinding keeps the root.
 */
package com.callevex.matrixovpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevex.matrixovpn.R;

public class FragmentMainBindingImpl extends ViewDataBinding {
    public final TextView serverCountry;

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        // findViewById gives null if the root has no server_country view.
        serverCountry = root.findViewById(R.id.server_country);
    }
}
