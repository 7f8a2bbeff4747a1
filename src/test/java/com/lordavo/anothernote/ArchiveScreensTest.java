/*
 * Drives the archive list and the archived-note screen as a user would. Rows are seeded straight
 * through an ArchiveViewModel's repository, then MainActivity starts and opens the archive from
 * the drawer. The test then taps rows, toolbar items, dialog buttons and snackbar actions, and
 * checks both the screen and the tables. The static helpers find the shown fragment through the
 * NavHostFragment and poll with Screens.waitUntil until LiveData or the RecyclerView catch up. The
 * activity field is set by startInArchive, which must run before openRow, waitForRows(int) or
 * assertOnArchiveList.
 */
package com.lordavo.anothernote;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ArchiveViewModel;
import app.viewmodel.NoteViewModel;
import app.viewmodel.TrashViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.lordavo.anothernote.data.models.ArchiveModel;
import com.lordavo.anothernote.data.models.NoteModel;
import com.lordavo.anothernote.data.models.TrashModel;
import com.lordavo.anothernote.ui.MainActivity;
import com.lordavo.anothernote.ui.archive.ArchiveFragment;
import com.lordavo.anothernote.ui.archive.ArchiveUpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** Jobs 10 (archive part), 11 and 12: the archive list and an archived note, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArchiveScreensTest {
    /**
     * Opaque ARGB note colours compared against row tints and backgrounds. GREEN is the colour the
     * colour dialog gives for its entry at index 4.
     */
    static final int RED = 0xFFF8BBBB, GREEN = 0xFFC8EBC0, BLUE = 0xFFBFDDF5;

    /**
     * Taken from Robolectric in setUp. Every view model made here is built from it, so they all
     * read and write the same tables the screens use.
     */
    Application app;
    MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabases();
    }

    // ---- helpers, shared with TrashScreensTest and NotesScreensTest ----

    /** The list that the LiveData holds once it has loaded. */
    static <T> List<T> now(LiveData<List<T>> data) {
        // The observer appends each value it is sent. Observing forever makes the LiveData active
        // so it loads. After the first value arrives the observer is removed, so no test observer
        // is left attached, and the newest value seen is returned.
        List<List<T>> box = new ArrayList<>();
        Observer<List<T>> observer = box::add;
        data.observeForever(observer);
        Screens.waitUntil(() -> !box.isEmpty());
        data.removeObserver(observer);
        return box.get(box.size() - 1);
    }

    /**
     * setup() takes the activity through create, start and resume. performIdentifierAction then
     * runs the drawer item's selection handling as a tap would. Settling after each step lets
     * fragment transactions finish before the caller asks for the current screen.
     */
    static MainActivity startAndOpen(int destination) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(destination, 0);
        Screens.settle();
        return activity;
    }

    static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The child manager's primary navigation fragment is the destination on screen now. It is
        // null when nothing is set, which makes every instanceof check below fail.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen shown now, checked to be a fragment of the given type. */
    static <F extends Fragment> F currentIs(MainActivity activity, Class<F> type) {
        Fragment shown = current(activity);
        // Checking before casting makes a wrong screen fail as an assertion rather than a
        // ClassCastException. A null fragment also fails here.
        assertTrue(type.isInstance(shown));
        return type.cast(shown);
    }

    /** Waits until the list shows count rows, laid out. */
    static RecyclerView waitForRows(MainActivity activity, int listId, int count) {
        // The list is looked up again on each poll because it may not exist yet. The adapter count
        // alone only shows the data arrived. Also requiring the child count means the rows are
        // bound and laid out, so findViewHolderForAdapterPosition can find them.
        Screens.waitUntil(() -> {
            RecyclerView rv = activity.findViewById(listId);
            return rv != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
        });
        return activity.findViewById(listId);
    }

    /** The tinted, clickable card of a row. */
    static View row(RecyclerView rv, int position) {
        // The view holder's itemView wraps the card as its first child.
        // findViewHolderForAdapterPosition returns null for a row not laid out, so callers wait
        // for the rows first.
        return ((ViewGroup) rv.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    /** Title and description as the row shows them. */
    static String text(View row) {
        ViewGroup card = (ViewGroup) row;
        // Expects the card's first two children to be the title and description TextViews, joined
        // with a bar. For example, title Newer and description second give "Newer|second".
        return ((TextView) card.getChildAt(0)).getText() + "|" + ((TextView) card.getChildAt(1)).getText();
    }

    static int tint(View row) {
        // The default colour of the row's tint list is the note colour the row was painted with.
        return row.getBackgroundTintList().getDefaultColor();
    }

    static int toolbarColor(MainActivity activity) {
        // Works only while the toolbar's background is a ColorDrawable, which the note screens set
        // to the note's colour.
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    static boolean shown(MainActivity activity, int id) {
        // An item absent from the toolbar's current menu counts as not shown. A present item must
        // be both visible and enabled.
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
        return item != null && item.isVisible() && item.isEnabled();
    }

    /** Picks an item of the toolbar's menu, which must be shown and enabled. */
    static void menu(MainActivity activity, int id) {
        // The failure message carries the item's resource entry name, so a hidden item is named in
        // the report.
        assertTrue(activity.getResources().getResourceEntryName(id) + " shown", shown(activity, id));
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        Screens.settle();
    }

    static void press(WhichButton which) {
        // ShadowDialog gives the most recently created dialog. The isShowing check stops a test
        // from pressing a dialog that was already dismissed.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DialogActionExtKt.getActionButton(dialog, which).performClick();
        Screens.settle();
    }

    /** Checks the message of the snackbar on screen and taps its action. */
    static void snackbar(MainActivity activity, int message, int action) {
        List<View> found = new ArrayList<>();
        // Collects every shown snackbar action button in the window and takes the last one found
        // in traversal order. Its parent content layout supplies the message view. Message and
        // action label are compared with the given string resources before the tap.
        collect(activity.getWindow().getDecorView(), found);
        assertFalse("no snackbar", found.isEmpty());
        View button = found.get(found.size() - 1);
        SnackbarContentLayout content = (SnackbarContentLayout) button.getParent();
        assertEquals(activity.getString(message), content.getMessageView().getText().toString());
        assertEquals(activity.getString(action), ((TextView) button).getText().toString());
        button.performClick();
        Screens.settle();
    }

    static void collect(View v, List<View> out) {
        // Walks depth-first, parent before children. isShown also requires every ancestor to be
        // visible, so a hidden snackbar's button is not collected.
        if (v.getId() == com.google.android.material.R.id.snackbar_action && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    // ---- this screen ----

    void archive(int id, String title, String description, int color) {
        // Writes straight through the repository, not through the screens, so the given id is the
        // one the row carries.
        new ArchiveViewModel(app).getRepository().insertItem(new ArchiveModel(id, title, description, color));
    }

    List<ArchiveModel> archives() {
        // A new view model per call, so the result reflects the table as it is now.
        return now(new ArchiveViewModel(app).getArchives());
    }

    RecyclerView waitForRows(int count) {
        return waitForRows(activity, R.id.archiveRecyclerView, count);
    }

    /**
     * Stores the activity in the field that the instance helpers below rely on.
     */
    ArchiveFragment startInArchive() {
        activity = startAndOpen(R.id.archiveFragment);
        return currentIs(activity, ArchiveFragment.class);
    }

    ArchiveUpdateFragment openRow(int position) {
        // Waits until the list shows as many rows as the archive table holds, so the row at
        // position exists before the click.
        row(waitForRows(archives().size()), position).performClick();
        Screens.settle();
        return currentIs(activity, ArchiveUpdateFragment.class);
    }

    void assertOnArchiveList() {
        assertTrue(current(activity) instanceof ArchiveFragment);
    }

    // ---- job 11: archive list ----

    @Test
    public void archiveListShowsNewestFirstWithColoursAndEmptyStateOnlyWhenEmpty() throws Exception {
        ArchiveFragment fragment = startInArchive();
        // The empty-state image and text show before any row exists.
        assertEquals(View.VISIBLE, fragment.binding.noArchiveImageView.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.noArchiveTextView.getVisibility());
        Screens.save(activity, "archive-empty");

        // Rows are inserted after the screen is open, so the list has to refresh from its
        // LiveData. Id 2 is inserted last and shows at position 0.
        archive(1, "Older", "first", RED);
        archive(2, "Newer", "second", BLUE);
        RecyclerView rv = waitForRows(2);
        Screens.settle();
        assertEquals("Newer|second", text(row(rv, 0)));
        assertEquals("Older|first", text(row(rv, 1)));
        assertEquals(BLUE, tint(row(rv, 0)));
        assertEquals(RED, tint(row(rv, 1)));
        // Once rows exist the empty-state views are INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, fragment.binding.noArchiveImageView.getVisibility());
        assertEquals(View.INVISIBLE, fragment.binding.noArchiveTextView.getVisibility());
        Screens.save(activity, "archive-list");
    }

    // ---- job 10, archive part: delete all ----

    @Test
    public void deleteAllAsksThenCancelKeepsAndConfirmEmpties() throws Exception {
        archive(1, "One", "a", RED);
        archive(2, "Two", "b", BLUE);
        ArchiveFragment fragment = startInArchive();
        waitForRows(2);
        // The empty-trash item belongs to another screen and must be hidden here.
        assertFalse(shown(activity, R.id.menu_main_empty_trash));

        menu(activity, R.id.menu_main_delete_all);
        // Saves the dialog's own window, since the dialog is not drawn into the activity's view.
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "archive-delete-all-dialog");
        press(WhichButton.NEGATIVE);
        assertEquals(2, archives().size());
        // No toast has been shown earlier in this test, so null means Cancel produced none.
        assertNull(ShadowToast.getTextOfLatestToast());

        menu(activity, R.id.menu_main_delete_all);
        press(WhichButton.POSITIVE);
        // After confirming, the list reaches zero rows, the table is empty and the empty-state
        // image shows again.
        waitForRows(0);
        assertTrue(archives().isEmpty());
        assertEquals(View.VISIBLE, fragment.binding.noArchiveImageView.getVisibility());
        assertEquals(app.getString(R.string.delete_all_successful), ShadowToast.getTextOfLatestToast());
    }

    // ---- job 12: archived note ----

    @Test
    public void archivedNoteShowsItselfAndSavesAnEditedTextAndColour() throws Exception {
        archive(1, "Older", "first", RED);
        archive(2, "Plans", "Visit the museum", BLUE);
        startInArchive();
        // Position 0 is Plans, id 2, as the most recently inserted row.
        ArchiveUpdateFragment f = openRow(0);
        assertEquals("Plans", f.getBinding().titleEditText.getText().toString());
        assertEquals("Visit the museum", f.getBinding().updateEditText.getText().toString());
        assertEquals(BLUE, ((ColorDrawable) f.getBinding().mainRoot.getBackground()).getColor());
        assertEquals(BLUE, toolbarColor(activity));
        Screens.save(activity, "archive-update");

        // The description is edited before the colour is changed, so saving must keep both
        // changes.
        f.getBinding().updateEditText.setText("Visit the museum on Sunday");
        menu(activity, R.id.menu_note_color);
        RecyclerView colours = DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
        // Index 4 in the colour dialog's list gives GREEN, which both the screen root and the
        // toolbar must take at once.
        colours.findViewHolderForAdapterPosition(4).itemView.performClick(); // green
        Screens.settle();
        assertEquals(GREEN, ((ColorDrawable) f.getBinding().mainRoot.getBackground()).getColor());
        assertEquals(GREEN, toolbarColor(activity));

        menu(activity, R.id.menu_note_update);
        assertOnArchiveList();
        assertEquals(app.getString(R.string.update_successful), ShadowToast.getTextOfLatestToast());
        // The write may land after the screen has already returned to the list, so the test polls
        // until the stored colour changes.
        Screens.waitUntil(() -> archives().get(0).color == GREEN);
        // Comparing the whole model checks that the update kept id 2 and wrote the edited text. Id
        // 1 stays second.
        assertEquals(new ArchiveModel(2, "Plans", "Visit the museum on Sunday", GREEN), archives().get(0));
        assertEquals(1, archives().get(1).id);
        RecyclerView rv = waitForRows(2);
        assertEquals("Plans|Visit the museum on Sunday", text(row(rv, 0)));
        assertEquals(GREEN, tint(row(rv, 0)));
    }

    @Test
    public void unarchiveMovesToNotesReturnsToListAndUndoMovesBack() throws Exception {
        // Ids 3 and 1 are inserted in that order, yet row 0 is id 3, so the list is ordered by id,
        // highest first, not by insertion.
        archive(3, "Plans", "Museum", BLUE);
        archive(1, "Older", "first", RED);
        startInArchive();
        openRow(0);
        menu(activity, R.id.menu_note_unarchive);
        assertOnArchiveList();
        // Unarchiving must remove the row from the archive and add a note with the same id, title,
        // description and colour. The test waits for both tables.
        Screens.waitUntil(() -> archives().size() == 1 && now(new NoteViewModel(app).getAllNotes()).size() == 1);
        assertEquals(new NoteModel(3, "Plans", "Museum", BLUE), now(new NoteViewModel(app).getAllNotes()).get(0));
        assertEquals("Older|first", text(row(waitForRows(1), 0)));
        Screens.save(activity, "archive-unarchived-snackbar");

        // Undo on the snackbar reverses the move: the archive row returns unchanged and the notes
        // table is empty again.
        snackbar(activity, R.string.snackbar_unarchive, R.string.snackbar_undo);
        Screens.waitUntil(() -> archives().size() == 2 && now(new NoteViewModel(app).getAllNotes()).isEmpty());
        assertEquals(new ArchiveModel(3, "Plans", "Museum", BLUE), archives().get(0));
        assertEquals("Plans|Museum", text(row(waitForRows(2), 0)));
    }

    @Test
    public void trashingMovesToTrashReturnsToListAndUndoMovesBack() throws Exception {
        // Deleting from the archived-note screen moves the row to trash with the same id and
        // fields, then returns to the list.
        archive(3, "Plans", "Museum", BLUE);
        startInArchive();
        openRow(0);
        menu(activity, R.id.menu_note_delete);
        assertOnArchiveList();
        Screens.waitUntil(() -> archives().isEmpty() && now(new TrashViewModel(app).getTrashItems()).size() == 1);
        assertEquals(new TrashModel(3, "Plans", "Museum", BLUE), now(new TrashViewModel(app).getTrashItems()).get(0));
        waitForRows(0);
        Screens.save(activity, "archive-trashed-snackbar");

        snackbar(activity, R.string.snackbar_trash, R.string.snackbar_undo);
        Screens.waitUntil(() -> archives().size() == 1 && now(new TrashViewModel(app).getTrashItems()).isEmpty());
        assertEquals(new ArchiveModel(3, "Plans", "Museum", BLUE), archives().get(0));
        waitForRows(1);
    }

    @Test
    public void backLeavesAtOnceWithoutEditAndAsksBeforeDiscardingOne() throws Exception {
        archive(3, "Plans", "Museum", BLUE);
        startInArchive();
        openRow(0);
        // Back goes through the OnBackPressedDispatcher, so the fragment's back handling runs as
        // for a system back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertOnArchiveList();
        // No dialog has been shown in this test yet, so null means leaving an unedited note asked
        // nothing.
        assertNull(ShadowDialog.getLatestDialog());

        ArchiveUpdateFragment f = openRow(0);
        // Changing the title counts as an edit, so back must now ask before leaving.
        f.getBinding().titleEditText.setText("Plans changed");
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "archive-discard-dialog");
        // Negative keeps the screen open and the typed title in place.
        press(WhichButton.NEGATIVE);
        assertTrue(current(activity) instanceof ArchiveUpdateFragment);
        assertEquals("Plans changed", f.getBinding().titleEditText.getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        // Positive leaves and drops the edit. The stored row and the row text stay as they were
        // seeded.
        press(WhichButton.POSITIVE);
        assertOnArchiveList();
        Screens.settle();
        assertEquals(new ArchiveModel(3, "Plans", "Museum", BLUE), archives().get(0));
        assertEquals("Plans|Museum", text(row(waitForRows(1), 0)));
    }
}
