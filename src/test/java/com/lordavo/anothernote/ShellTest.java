/*
 * Tests the app shell under Robolectric with native graphics: starting MainActivity, checking the
 * drawer entries and empty notes list, tracking the toolbar's home-as-up flag and colours across
 * destinations, the about screen, and the settings theme switch that restarts the app. Each test
 * builds its own activity and settles background work before asserting. tearDown resets the shared
 * database and view-model state between tests. Screenshots are written as each test goes.
 */
package com.lordavo.anothernote;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.ListPreference;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.navigation.NavigationView;
import com.lordavo.anothernote.ui.MainActivity;
import com.lordavo.anothernote.ui.note.NoteFragment;
import com.lordavo.anothernote.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 17, 18 and 19: the main activity, drawer, toolbar, about and settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellTest {
    /**
     * Runs after every test, including failing ones, so a later test never picks up this test's
     * database instances.
     */
    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabases();
    }

    /**
     * setup() takes the activity through create, start and resume. settle() then lets the notes
     * query deliver its result, so the empty-state views are final before anything reads them.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Tests only the home-as-up bit, because other display flags can be set beside it. For
     * example, options of home-as-up (4) plus show-title (8) give 12 & 4 = 4, which is non-zero,
     * so the result is true.
     */
    private static boolean homeShown(ActionBar actionBar) {
        return (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /**
     * Triggers the drawer item through its menu, the way a tap on the navigation view would, with
     * no extra flags. It then settles so the navigation and the new screen's loading finish before
     * the caller asserts.
     */
    private static void pick(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        Screens.settle();
    }

    @Test
    public void startShowsToolbarDrawerAndEmptyNotesList() throws Exception {
        MainActivity activity = start();
        assertNotNull(App.resources);
        assertTrue(activity.getSupportActionBar() != null);
        // The notes list is the start destination, so a fresh launch lands there.
        assertEquals(R.id.noteFragment, activity.navController.getCurrentDestination().getId());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        for (int id : new int[]{R.id.noteFragment, R.id.archiveFragment, R.id.trashFragment, R.id.aboutFragment, R.id.settingsActivity}) {
            assertTrue(drawer.findItem(id).isVisible());
        }
        // Destinations live in the nav host's child fragment manager, and the shown one is its
        // primary navigation fragment. No notes are stored yet, so both empty-state views must be
        // visible.
        NoteFragment notes = (NoteFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(View.VISIBLE, notes.binding.noteImageView.getVisibility());
        assertEquals(View.VISIBLE, notes.binding.noteTextView.getVisibility());
        Screens.save(activity, "shell-start");
    }

    @Test
    public void destinationsSetHomeIconAndColours() throws Exception {
        MainActivity activity = start();
        ActionBar actionBar = activity.getSupportActionBar();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(homeShown(actionBar));
        // The cast expects the toolbar background to be a plain ColorDrawable. The test fails here
        // if the background is any other drawable.
        assertEquals(ContextCompat.getColor(activity, R.color.backgroundColor), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(activity, R.color.primaryColor), activity.getWindow().getStatusBarColor());

        // On the add-note screen the home-as-up flag must be cleared. Choosing Archive afterwards
        // must set it again.
        activity.navController.navigate(R.id.action_noteFragment_to_noteAddFragment);
        Screens.settle();
        assertTrue(!homeShown(actionBar));

        pick(activity, R.id.archiveFragment);
        assertEquals(R.id.archiveFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(homeShown(actionBar));
        pick(activity, R.id.trashFragment);
        assertEquals(R.id.trashFragment, activity.navController.getCurrentDestination().getId());

        // The home icon of a list screen opens the drawer.
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // A one-element array lets the anonymous listener record the state, because captured
        // locals must be effectively final.
        int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        // On a list screen, navigating up is handled (returns true) by starting to open the
        // drawer. The listener's last reported state is therefore settling, not idle.
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);

        // Settings opens its own activity.
        pick(activity, R.id.settingsActivity);
        // Choosing Settings starts SettingsActivity instead of changing the destination. The
        // recorded intent's component names the class.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.save(activity, "shell-drawer");
    }

    @Test
    public void aboutShowsNameVersionCopyrightAndChangelog() throws Exception {
        MainActivity activity = start();
        pick(activity, R.id.aboutFragment);
        assertEquals(R.id.aboutFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
        for (int id : new int[]{R.id.tvAppVersion, R.id.tvCopyright, R.id.tvChangelog, R.id.tvV100, R.id.tvV100Changes, R.id.tvV101, R.id.tvV101Changes}) {
            assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
        }
        Screens.save(activity, "shell-about");
    }

    /**
     * This method's LEGACY mode overrides the class-level NATIVE mode for this test only.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void settingsThemeChangeRestartsInThatTheme() throws Exception {
        // A settings screen that was closed earlier must not restart the app as well.
        ActivityController<SettingsActivity> closed = Robolectric.buildActivity(SettingsActivity.class).setup();
        closed.pause().stop().destroy();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.settle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference theme = fragment.findPreference("theme");
        // Only opening settings must start nothing, even with the earlier, destroyed instance
        // around.
        assertNull(shadowOf(settings).getNextStartedActivity());
        // Before any change, the theme summary mirrors the selected entry.
        assertEquals(theme.getEntry(), theme.getSummary());
        theme.setValue("dark");
        Screens.settle();
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // A second read must find nothing, so exactly one restart was issued. The destroyed
        // instance added none of its own.
        assertNull(shadowOf(settings).getNextStartedActivity());
        // The night mode is set process-wide, so it also applies to activities created later.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Builds the new MainActivity from the captured restart intent, as the system would.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        Screens.settle();
        // The mask keeps only the night bits of uiMode. For example, 0x21 (night-yes 0x20 plus a
        // type of 0x01) & 0x30 gives 0x20, which is UI_MODE_NIGHT_YES.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, restarted.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
