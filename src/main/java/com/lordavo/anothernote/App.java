package com.lordavo.anothernote;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

public final class App extends Application {

    /** Read by NoteActionViewModel, so it is set before any view model is made. */
    public static Resources resources;

    @Override
    public void onCreate() {
        super.onCreate();
        resources = getResources();
        applyTheme(this);
    }

    /** Applies the "theme" preference: light, dark, or the system's choice. */
    public static void applyTheme(Context context) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context).getString("theme", "system");
        if ("light".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
