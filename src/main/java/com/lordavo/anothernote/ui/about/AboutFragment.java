/*
 * Static screen: onCreateView inflates its layout and returns the root. The binding is not kept,
 * so there is no binding to clear when the view is destroyed.
 */
package com.lordavo.anothernote.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding2.AboutFragmentBinding;

/** The app's name, version, copyright and changelog. */
public final class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return AboutFragmentBinding.inflate(inflater, container, false).getRoot();
    }
}
