package com.lordavo.anothernote.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.ViewIds;
import app.ui.swipe.SnackbarUtil;

import com.lordavo.anothernote.R;

import e.b.k.j;
import e.m.d.r;
import e.m.d.z;
import e.s.f_2;

import java.util.HashMap;

/**
 * Every change to the preferences this activity registers on triggers an app restart, whichever
 * key changed.
 */
public final class SettingsActivity extends j implements SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.g_2 {
    public HashMap viewCache;

    // Summary shown for the theme preference.
    @Override
    public CharSequence g(Preference preference) {
        // Assumes only ListPreference instances are passed in; any other type throws
        // ClassCastException.
        ListPreference listPreference = (ListPreference) preference;
        CharSequence summary;
        // The constant-first equals keeps a null q_2 from throwing; any key other than "theme"
        // gets fixed text.
        if ("theme".equals(listPreference.q_2)) {
            summary = listPreference.J();
        } else {
            summary = "Unknown Preference";
        }
        return summary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        r fragmentManager = n();
        // Java's throw null raises a NullPointerException here.
        if (fragmentManager == null) {
            throw null;
        }
        z transaction = new e.m.d.a(fragmentManager);
        // A new SettingsFragment is created on every onCreate, including when recreated from saved
        // state.
        transaction.g(R.id.settings, new SettingsFragment());
        transaction.e();

        // Set toolbar.
        int toolbarId = ViewIds.toolbar;
        // The cache is created lazily, so findViewById runs once per id while the view stays
        // found.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View toolbar = (View) viewCache.get(toolbarId);
        if (toolbar == null) {
            toolbar = findViewById(toolbarId);
            // A null result is stored too, but get returns null for it, so the next lookup
            // searches again.
            viewCache.put(toolbarId, toolbar);
        }
        w((Toolbar) toolbar);
        setTitle(getString(R.string.menu_settings));
        e.b.k.a actionBar = s();
        if (actionBar != null) {
            actionBar.m(true);
        }

        e.s.j.a(this).registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * The key is ignored, so any preference change restarts the app.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Restart app...
        SnackbarUtil.restartApp(this);
    }

    public static final class SettingsFragment extends f_2 {
        public static final SettingsFragment.Companion Companion = new SettingsFragment.Companion(null);
        public static final Preference.d_2 summaryListener = (preference, value) -> {
            String stringValue = value.toString();
            CharSequence summary = stringValue;
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                int prefIndex = listPreference.I(stringValue);
                // An index below 0 gives a null summary instead of an out-of-range array access; a
                // null value fails earlier in toString.
                summary = prefIndex >= 0 ? listPreference.Y[prefIndex] : null;
            }
            preference.F(summary);
            return true;
        };

        @Override
        public void U() {
            super.U();
        }

        public static final class Companion {
            public Companion(g.n.c.f_2 marker) {}
        }
    }
}
