/*
 * Drives the trash list and the trashed-note screen through MainActivity as a user would. Rows are
 * seeded through the trash repository, and database contents are read back through new view models
 * on the test Application. Helpers imported statically from ArchiveScreensTest open screens, find
 * rows and press dialog and snackbar buttons; the local helpers point them at the trash recycler
 * view. Database work finishes off the main thread, so checks on stored contents go through
 * Screens.waitUntil or waitForRows rather than reading at once. tearDown resets the database
 * singletons so each test opens fresh instances.
 */
package com.lordavo.anothernote;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.NoteViewModel;
import app.viewmodel.TrashViewModel;

import com.afollestad.materialdialogs.WhichButton;
import com.lordavo.anothernote.data.models.NoteModel;
import com.lordavo.anothernote.data.models.TrashModel;
import com.lordavo.anothernote.ui.MainActivity;
import com.lordavo.anothernote.ui.trash.TrashFragment;
import com.lordavo.anothernote.ui.trash.TrashUpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.lordavo.anothernote.ArchiveScreensTest.*;
import static org.junit.Assert.*;

/** Jobs 13 and 14: the trash list and a trashed note, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrashScreensTest {
    /**
     * Two distinct opaque colours, so tint and background checks can tell which seeded note a row
     * or screen shows.
     */
    static final int GREEN = 0xFFC8EBC0, YELLOW = 0xFFFFF3A8;

    Application app;
    MainActivity activity;

    @Before
    public void setUp() {
        // Robolectric supplies the current test's Application. Every view model below is built on
        // it.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabases();
    }

    /**
     * Seeds a trash row with a fixed id so later checks can identify it. Callers wait for rows to
     * appear instead of assuming the insert has already landed.
     */
    void trash(int id, String title, String description, int color) {
        new TrashViewModel(app).getTrashRepository().insertItem(new TrashModel(id, title, description, color));
    }

    /**
     * Each call builds a new view model and reads its trash items as they stand now. Repeated
     * calls inside waitUntil therefore see fresh database state.
     */
    List<TrashModel> trash() {
        return now(new TrashViewModel(app).getTrashItems());
    }

    /**
     * Reads the notes table the same way, to confirm where a restored or deleted note ended up.
     */
    List<NoteModel> notes() {
        return now(new NoteViewModel(app).getAllNotes());
    }

    /** Starts the app and opens Trash from the drawer. */
    TrashFragment startInTrash() {
        activity = startAndOpen(R.id.trashFragment);
        return currentIs(activity, TrashFragment.class);
    }

    /**
     * Waits until the trash recycler shows exactly count rows. Passing 0 waits for the list to
     * empty.
     */
    RecyclerView waitForRows(int count) {
        return ArchiveScreensTest.waitForRows(activity, R.id.trashRecyclerView, count);
    }

    /**
     * Waits until every stored trash item has a row, so the position is valid. It then clicks that
     * row and expects the read-only trashed-note screen.
     */
    TrashUpdateFragment openRow(int position) {
        row(waitForRows(trash().size()), position).performClick();
        Screens.settle();
        return currentIs(activity, TrashUpdateFragment.class);
    }

    void assertOnTrashList() {
        assertTrue(current(activity) instanceof TrashFragment);
    }

    // ---- job 13: trash list ----

    @Test
    public void trashListShowsNewestFirstWithColoursThenEmptiesOnConfirm() throws Exception {
        // With no trash seeded, the empty-state image and text must both be visible.
        TrashFragment fragment = startInTrash();
        assertEquals(View.VISIBLE, fragment.binding.noTrashImageView.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.noTrashTextView.getVisibility());
        Screens.save(activity, "trash-empty");

        // Receipt is inserted second and has the larger id. The assertions below expect it at
        // position 0, which is the newest-first order.
        trash(4, "Old list", "bread", GREEN);
        trash(9, "Receipt", "12 euros", YELLOW);
        RecyclerView rv = waitForRows(2);
        // An extra settle after the rows appear lets their text and tints finish binding before
        // they are compared.
        Screens.settle();
        // The row's title and description are compared as one string joined by a bar.
        assertEquals("Receipt|12 euros", text(row(rv, 0)));
        assertEquals("Old list|bread", text(row(rv, 1)));
        assertEquals(YELLOW, tint(row(rv, 0)));
        assertEquals(GREEN, tint(row(rv, 1)));
        assertEquals(View.INVISIBLE, fragment.binding.noTrashImageView.getVisibility());
        Screens.save(activity, "trash-list");
        // The notes screen's delete-all item must not appear on the trash list.
        assertFalse(shown(activity, R.id.menu_main_delete_all));

        // The first attempt is cancelled, so both items stay. The second is confirmed and must
        // empty the list, restore the empty state and show the success toast.
        menu(activity, R.id.menu_main_empty_trash);
        press(WhichButton.NEGATIVE);
        assertEquals(2, trash().size());

        menu(activity, R.id.menu_main_empty_trash);
        press(WhichButton.POSITIVE);
        waitForRows(0);
        assertTrue(trash().isEmpty());
        assertEquals(View.VISIBLE, fragment.binding.noTrashImageView.getVisibility());
        assertEquals(app.getString(R.string.empty_trash_successful), ShadowToast.getTextOfLatestToast());
    }

    // ---- job 14: trashed note ----

    @Test
    public void trashedNoteShowsReadOnlyAndRestoreMovesItWithUndo() throws Exception {
        trash(4, "Old list", "bread", GREEN);
        trash(9, "Receipt", "12 euros", YELLOW);
        startInTrash();
        // Position 0 is Receipt (id 9), because of the newest-first order checked above.
        TrashUpdateFragment f = openRow(0);
        assertEquals("Receipt", f.binding.secondaryText.getText().toString());
        assertEquals("12 euros", f.binding.primaryText.getText().toString());
        // The trashed note is shown read-only: plain text views rather than editable fields, and
        // no update or colour menu items.
        assertFalse(f.binding.secondaryText instanceof EditText);
        assertFalse(f.binding.primaryText instanceof EditText);
        assertFalse(shown(activity, R.id.menu_note_update) || shown(activity, R.id.menu_note_color));
        // The note's colour is applied to both the page background and the toolbar.
        assertEquals(YELLOW, ((ColorDrawable) f.binding.rootLayout.getBackground()).getColor());
        assertEquals(YELLOW, toolbarColor(activity));
        Screens.save(activity, "trash-update");

        // Restore returns to the list at once, while the move between tables happens in the
        // background. The test therefore waits until both tables reach their new sizes.
        menu(activity, R.id.menu_note_restore);
        assertOnTrashList();
        Screens.waitUntil(() -> trash().size() == 1 && notes().size() == 1);
        // The restored note keeps its id, title, description and colour.
        assertEquals(new NoteModel(9, "Receipt", "12 euros", YELLOW), notes().get(0));
        assertEquals(4, trash().get(0).id);
        waitForRows(1);
        Screens.save(activity, "trash-restored-snackbar");

        // The snackbar's undo moves the note back into trash with the same fields, leaving the
        // notes table empty again.
        snackbar(activity, R.string.snackbar_note, R.string.snackbar_undo);
        Screens.waitUntil(() -> trash().size() == 2 && notes().isEmpty());
        assertEquals(new TrashModel(9, "Receipt", "12 euros", YELLOW), trash().get(0));
        waitForRows(2);
    }

    @Test
    public void deleteForeverAsksCancelKeepsConfirmRemovesForGood() throws Exception {
        trash(4, "Old list", "bread", GREEN);
        trash(9, "Receipt", "12 euros", YELLOW);
        startInTrash();
        openRow(0);
        menu(activity, R.id.menu_note_delete);
        // The confirmation dialog has its own window, so its decor view is saved rather than the
        // activity's.
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "trash-delete-forever-dialog");
        // Cancelling keeps the user on the trashed note and deletes nothing.
        press(WhichButton.NEGATIVE);
        assertTrue(current(activity) instanceof TrashUpdateFragment);
        assertEquals(2, trash().size());

        menu(activity, R.id.menu_note_delete);
        press(WhichButton.POSITIVE);
        assertOnTrashList();
        // Confirming returns to the list and shows the deleted-forever toast. The row is then
        // removed in the background.
        assertEquals(app.getString(R.string.successfully_deleted_forever), ShadowToast.getTextOfLatestToast());
        Screens.waitUntil(() -> trash().size() == 1);
        assertEquals(4, trash().get(0).id);
        // The notes table stays empty, so the note was removed outright rather than restored.
        assertTrue(notes().isEmpty());
        waitForRows(1);
    }

    @Test
    public void tappingTheTextOffersRestoreWhoseUndoPutsItBack() throws Exception {
        trash(9, "Receipt", "12 euros", YELLOW);
        startInTrash();
        TrashUpdateFragment f = openRow(0);
        // Tapping the text does not allow editing. It shows a snackbar offering restore, and
        // nothing has moved yet.
        f.binding.primaryText.performClick();
        Screens.settle();
        Screens.save(activity, "trash-edit-snackbar");
        assertTrue(current(activity) instanceof TrashUpdateFragment);
        assertEquals(1, trash().size());
        assertTrue(notes().isEmpty());

        // Pressing restore leaves the screen and moves the note into notes. The follow-up
        // snackbar's undo then returns it to trash.
        snackbar(activity, R.string.snackbar_note_edit, R.string.snackbar_restore);
        assertOnTrashList();
        Screens.waitUntil(() -> trash().isEmpty() && notes().size() == 1);
        assertEquals(new NoteModel(9, "Receipt", "12 euros", YELLOW), notes().get(0));

        snackbar(activity, R.string.snackbar_note, R.string.snackbar_undo);
        Screens.waitUntil(() -> trash().size() == 1 && notes().isEmpty());
        waitForRows(1);
    }
}
