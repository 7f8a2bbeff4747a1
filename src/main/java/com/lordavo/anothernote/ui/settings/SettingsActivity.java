/*
 * Hosts the preference screen. onCreate places a SettingsFragment in the settings container, makes
 * the toolbar the action bar with an up arrow, and listens on the default shared preferences. The
 * fragment loads the preference XML and makes this activity the theme preference's summary
 * provider. Every change then reaches onSharedPreferenceChanged, which calls
 * SnackbarUtil.restartApp.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class SettingsActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.SummaryProvider {
    /**
     * Created lazily in onCreate; it maps a view id to the view found for it, so a repeat lookup
     * of a found view skips findViewById.
     */
    public HashMap viewCache;

    // Summary shown for the theme preference.
    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast requires a ListPreference; any other preference type throws ClassCastException.
        ListPreference listPreference = (ListPreference) preference;
        CharSequence summary;
        // The constant-first equals keeps a null key from throwing; any key other than "theme"
        // gets fixed text.
        if ("theme".equals(listPreference.getKey())) {
            // getEntry gives the label for the stored value, so the summary shows the readable
            // entry rather than the raw value.
            summary = listPreference.getEntry();
        } else {
            summary = "Unknown Preference";
        }
        return summary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            throw null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes any fragment already in the container, such as one restored from saved
        // state, before adding the new one.
        transaction.replace(R.id.settings, new SettingsFragment());
        transaction.commit();

        // Set toolbar.
        int toolbarId = ViewIds.toolbar;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View toolbar = (View) viewCache.get(toolbarId);
        if (toolbar == null) {
            toolbar = findViewById(toolbarId);
            viewCache.put(toolbarId, toolbar);
        }
        setSupportActionBar((Toolbar) toolbar);
        setTitle(getString(R.string.menu_settings));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This is the same default store that the fragment's preferences write to, so each change
        // made on this screen triggers onSharedPreferenceChanged.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the restart callback from reaching a
        // destroyed activity.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * The key is ignored, so a change to any preference leads to the restart call, not only a
     * change to the theme.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Restart app...
        SnackbarUtil.restartApp(this);
    }

    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public static final SettingsFragment.Companion Companion = new SettingsFragment.Companion(null);
        /**
         * For a ListPreference, the value's index picks its entry label: a value at index 1 shows
         * entries[1], and a value not in the list gives -1 and a null summary. Returning true lets
         * the change be stored.
         */
        public static final Preference.OnPreferenceChangeListener summaryListener = (preference, value) -> {
            String stringValue = value.toString();
            CharSequence summary = stringValue;
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                int prefIndex = listPreference.findIndexOfValue(stringValue);
                summary = prefIndex >= 0 ? listPreference.getEntries()[prefIndex] : null;
            }
            preference.setSummary(summary);
            return true;
        };

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            Preference theme = findPreference("theme");
            // The cast requires the host to be a SettingsActivity; requireActivity throws if the
            // fragment is detached.
            theme.setSummaryProvider((SettingsActivity) requireActivity());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}
        }
    }
}
