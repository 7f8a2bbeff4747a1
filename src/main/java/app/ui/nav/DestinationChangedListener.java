package app.ui.nav;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ViewIds;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.ui.MainActivity;

import java.util.HashMap;

/** Navigation's [NavController.OnDestinationChangedListener] that each time the
 * destination changes, it hide or show some icons in [ActionBar] and perform some actions. */
public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    // When there's a change of [NavDestination], it call this method.
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Get [ActionBar] object, else return from function.
        ActionBar actionBar = activity.getSupportActionBar();
        // With no action bar, this returns before the toolbar and bar colors are set, so none of
        // the steps below run.
        if (actionBar == null) {
            return;
        }
        // Look up the [Toolbar] through the activity's view cache.
        int toolbarId = ViewIds.toolbar;
        // The cache map is created on first use. The toolbar found by the first lookup is stored,
        // so later destination changes read it from the map.
        if (activity.viewCache == null) {
            activity.viewCache = new HashMap<>();
        }
        View toolbar = (View) activity.viewCache.get(toolbarId);
        if (toolbar == null) {
            toolbar = activity.findViewById(toolbarId);
            activity.viewCache.put(toolbarId, toolbar);
        }
        // Set background color for [Toolbar].
        ((Toolbar) toolbar).setBackgroundColor(ContextCompat.getColor(activity, R.color.backgroundColor));
        // Set navigation and status bar color.
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.primaryColor));
        // Both bars are reset to primaryColor on every destination change, which overrides any
        // color a fragment set for itself.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.primaryColor));
        // Show or hide the [ActionBar] home icons for every destination id we have.
        switch (destination.getId()) {
            // The list screens (notes, archive, trash) show the up/home icon.
            case R.id.noteFragment:
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                break;
            case R.id.archiveFragment:
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                break;
            case R.id.trashFragment:
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                break;
            // The update and add screens hide the up/home icon.
            case R.id.noteUpdateFragment:
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                break;
            case R.id.archiveUpdateFragment:
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                break;
            case R.id.trashUpdateFragment:
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                break;
            case R.id.noteAddFragment:
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                break;
            // Any other destination keeps whatever icon state the previous destination left.
            default:
                break;
        }
    }

    public DestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }
}
