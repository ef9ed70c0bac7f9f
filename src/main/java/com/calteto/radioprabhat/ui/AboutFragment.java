/*
 * Shows a fixed page: onCreateView inflates the about layout, keeps it in rootView and returns it.
 * No views are looked up and no listeners are attached.
 */
package com.calteto.radioprabhat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calteto.radioprabhat.R;

public class AboutFragment extends Fragment {


    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fre_about, null);

        return rootView;
    }
}
