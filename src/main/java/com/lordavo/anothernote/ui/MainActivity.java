/*
 * Sets up the main screen. onCreate inflates the layout through data binding, makes the toolbar
 * the action bar and takes the NavController from the nav host fragment. It then connects that
 * controller to the action bar, the drawer's NavigationView and a DestinationChangedListener.
 * onSupportNavigateUp uses the NavController and AppBarConfiguration that onCreate stores.
 */
package com.lordavo.anothernote.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.ViewIds;
import app.databinding2.MainActivityBinding;
import app.ui.nav.DestinationChangedListener;

import com.google.android.material.navigation.NavigationView;
import com.lordavo.anothernote.R;

import java.util.HashMap;

/** Hosts the navigation graph under the toolbar, with the drawer beside it. */
public final class MainActivity extends AppCompatActivity {
    /**
     * Raw map from boxed view id to View, created on the first findCachedViewById call.
     */
    public HashMap viewCache;
    public MainActivityBinding binding;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The controller comes from the NavHostFragment that the inflated layout holds under
        // nav_host_fragment.
        navController = host.getNavController();
        // The list screens and about are top level: their home icon opens the drawer.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.noteFragment, R.id.archiveFragment,
                R.id.trashFragment, R.id.aboutFragment)
                .setOpenableLayout((DrawerLayout) findCachedViewById(R.id.drawerLayout))
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController((NavigationView) findCachedViewById(R.id.navigationView), navController);
        // Registered last, so its choice of home icon and colours wins.
        navController.addOnDestinationChangedListener(new DestinationChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp gets the first chance; super runs only when it returns false.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    /** Finds a view once and keeps it in viewCache, as DestinationChangedListener does. */
    @SuppressWarnings("unchecked")
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A view that findViewById can't find is stored as null, so it is looked up again on every
        // call.
        if (view == null) {
            view = findViewById(id);
            // The map is keyed by the boxed id, so later calls with the same id skip findViewById
            // for the activity's lifetime.
            viewCache.put(id, view);
        }
        return view;
    }
}
