/*
 * Starts MainActivity on the notes list before each test, then drives it with taps, typing, back
 * presses, menu items, dialogs, swipes and snackbars. It uses the static helpers from
 * ArchiveScreensTest for navigation, waiting, menus and dialog buttons. Assertions read the views
 * on screen, the list the NoteListAdapter holds, and fresh reads of the note, archive and trash
 * tables through new view models. Notes are created only through the add screen. addNote waits for
 * each new row, so later steps can index rows by position, with the newest at position 0.
 */
package com.lordavo.anothernote;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.NoteListAdapter;
import app.viewmodel.ArchiveViewModel;
import app.viewmodel.NoteViewModel;
import app.viewmodel.TrashViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.lordavo.anothernote.data.models.ArchiveModel;
import com.lordavo.anothernote.data.models.NoteModel;
import com.lordavo.anothernote.data.models.TrashModel;
import com.lordavo.anothernote.ui.MainActivity;
import com.lordavo.anothernote.ui.note.NoteAddFragment;
import com.lordavo.anothernote.ui.note.NoteFragment;
import com.lordavo.anothernote.ui.note.NoteUpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.lordavo.anothernote.ArchiveScreensTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The notes screens (jobs 1 to 10 of JOBS.md) driven as a user would, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesScreensTest {
    /**
     * Set before each test by launch and used by every helper below.
     */
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
    }

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabases();
    }

    // ---- job 1 (list part): empty state exactly while there are no notes ----

    @Test
    public void emptyStateShowsOnlyWhileTheListIsEmpty() throws Exception {
        NoteFragment list = list();
        // loadingState holds TRUE while the list is empty, and the empty-state image and text show
        // with it.
        assertEquals(Boolean.TRUE, list.getViewModel().loadingState.getValue());
        assertEquals(View.VISIBLE, list.binding.noteImageView.getVisibility());
        assertEquals(View.VISIBLE, list.binding.noteTextView.getVisibility());
        Screens.save(activity, "notes-empty");

        addNote("Shopping", "Milk");
        // Read again after returning from the add screen, as the list on screen may be a new
        // fragment instance.
        list = list();
        assertEquals(Boolean.FALSE, list.getViewModel().loadingState.getValue());
        // assertNotEquals VISIBLE accepts either INVISIBLE or GONE for the hidden empty state.
        assertNotEquals(View.VISIBLE, list.binding.noteImageView.getVisibility());
        assertNotEquals(View.VISIBLE, list.binding.noteTextView.getVisibility());
    }

    // ---- job 2: add ----

    @Test
    public void savedNotesGetDatabaseIdsAndShowNewestFirstWithTheirColour() throws Exception {
        addNote("First", "one");
        addNote("Second", "two");
        Screens.save(activity, "notes-two");

        // shown() reads the adapter's list, not the table, so this checks what the screen holds.
        List<NoteModel> shown = shown();
        assertEquals(2, shown.size());
        assertEquals("Second", shown.get(0).title);
        assertEquals("two", shown.get(0).description);
        assertEquals("First", shown.get(1).title);
        // Ids come from the database: positive and larger for the later note.
        assertTrue(shown.get(1).id > 0);
        assertTrue(shown.get(0).id > shown.get(1).id);
        // A note saved without choosing a colour takes R.color.noteDefault, on the row tint as
        // well as in the model.
        int white = activity.getColor(R.color.noteDefault);
        assertEquals(white, shown.get(0).color);
        assertEquals("Second", rowTitle(0));
        assertEquals(white, rowTint(0));
    }

    // ---- job 3: colour, on the add and on the update screen ----

    @Test
    public void chosenColourPaintsScreenAndToolbarAndIsSaved() throws Exception {
        int green = activity.getColor(R.color.note_green);
        int blue = activity.getColor(R.color.note_blue);
        openAddScreen();
        type("Garden", "Water the roses");
        // In the six-entry colour dialog, index 4 gives note_green and index 5 below gives
        // note_blue.
        chooseColour(4);
        assertEquals(green, background());
        assertEquals(green, toolbarColour());
        Screens.save(activity, "note-add-green");
        menu(activity, R.id.menu_note_save);
        waitForRows(1);
        assertEquals(green, shown().get(0).color);
        assertEquals(green, rowTint(0));

        openRow(0);
        assertEquals(green, background());
        assertEquals(green, toolbarColour());
        chooseColour(5);
        assertEquals(blue, background());
        assertEquals(blue, toolbarColour());
        menu(activity, R.id.menu_note_update);
        // The update returns to the list before the write shows, so the test polls for the list
        // screen holding the blue note.
        Screens.waitUntil(() -> current(activity) instanceof NoteFragment && shown().size() == 1
                && shown().get(0).color == blue);
        assertEquals(blue, rowTint(0));
        // Back on the list the toolbar no longer shows the note's colour.
        assertNotEquals(blue, toolbarColour());
    }

    // ---- job 4: leave the add screen ----

    @Test
    public void backFromAddScreenLeavesAtOnceWhenEmptyAndAsksOnceTyped() throws Exception {
        openAddScreen();
        // An untouched add screen closes on back with no dialog.
        back();
        assertTrue(current(activity) instanceof NoteFragment);
        assertNull(ShadowDialog.getLatestDialog());

        openAddScreen();
        // A description alone counts as typed, so back must ask.
        type("", "only a description");
        back();
        MaterialDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        Screens.save(dialog.getWindow().getDecorView(), "note-add-discard");
        // Negative keeps the add screen and what was typed.
        press(WhichButton.NEGATIVE);
        assertTrue(current(activity) instanceof NoteAddFragment);
        assertEquals("only a description", field(R.id.etNoteAddNote));

        // A title with an empty description also counts. Positive then leaves without saving, so
        // the table and the list stay empty.
        type("A title", "");
        back();
        press(WhichButton.POSITIVE);
        assertTrue(current(activity) instanceof NoteFragment);
        assertTrue(stored().isEmpty());
        assertEquals(0, shown().size());
    }

    // ---- job 5: open and edit ----

    @Test
    public void openedNoteShowsItsFieldsAndUpdateSavesTheEdit() throws Exception {
        addNote("Shopping", "Milk and eggs");
        // The id is kept so the test can check that the update reuses it.
        int id = shown().get(0).id;
        openRow(0);
        NoteUpdateFragment update = (NoteUpdateFragment) current(activity);
        assertEquals("Shopping", update.getBinding().titleEditText.getText().toString());
        assertEquals("Milk and eggs", update.getBinding().noteEditText.getText().toString());
        assertEquals(activity.getColor(R.color.noteDefault), background());
        Screens.save(activity, "note-update");

        update.getBinding().titleEditText.setText("Shopping list");
        update.getBinding().noteEditText.setText("Milk, eggs, bread");
        menu(activity, R.id.menu_note_update);
        // The toast appears as soon as Update is picked, before the list shows the change.
        assertEquals("Note updated", ShadowToast.getTextOfLatestToast());
        Screens.waitUntil(() -> current(activity) instanceof NoteFragment && shown().size() == 1
                && "Shopping list".equals(shown().get(0).title));
        assertEquals(id, shown().get(0).id);
        assertEquals("Milk, eggs, bread", shown().get(0).description);
        assertEquals("Shopping list", rowTitle(0));
        // One stored row means the edit replaced the note rather than adding a second.
        assertEquals(1, stored().size());
    }

    // ---- job 6: leave the update screen ----

    @Test
    public void backFromUpdateScreenLeavesAtOnceWhenUnchangedAndAsksOnceEdited() {
        addNote("Shopping", "Milk");
        openRow(0);
        // An unchanged note closes on back with no dialog.
        back();
        assertTrue(current(activity) instanceof NoteFragment);
        assertNull(ShadowDialog.getLatestDialog());

        openRow(0);
        ((NoteUpdateFragment) current(activity)).getBinding().noteEditText.setText("Milk and honey");
        back();
        MaterialDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        press(WhichButton.NEGATIVE);
        assertTrue(current(activity) instanceof NoteUpdateFragment);

        back();
        // Positive discards the edited description, so both the table and the list keep Milk.
        press(WhichButton.POSITIVE);
        assertTrue(current(activity) instanceof NoteFragment);
        assertEquals("Milk", stored().get(0).description);
        assertEquals("Milk", shown().get(0).description);
    }

    // ---- job 7: share ----

    @Test
    public void shareOffersTheDescriptionThroughAChooser() {
        addNote("Shopping", "Milk and eggs");
        openRow(0);
        menu(activity, R.id.menu_note_share);
        // Robolectric records activities started by the activity. The next one must be a chooser
        // wrapping an ACTION_SEND whose text is the description, not the title.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Milk and eggs", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- job 8: archive, from the menu and by swiping right; the other note stays ----

    @Test
    public void archiveFromMenuAndBySwipeMovesThatNoteAndUndoBringsItBack() throws Exception {
        addNote("Old", "keep it");
        addNote("New", "stay");
        // Position 1 holds the older note, since the newest shows first.
        NoteModel old = shown().get(1);
        openRow(1);
        menu(activity, R.id.menu_note_archive);
        assertTrue(current(activity) instanceof NoteFragment);
        waitForRows(1);
        assertEquals("New", shown().get(0).title);
        // The archive row copies the note's id, title, description and colour, while New stays on
        // the list.
        assertEquals(List.of(new ArchiveModel(old.id, "Old", "keep it", old.color)), archived());
        Screens.save(activity, "note-archived-snackbar");
        undoAndExpectBack("Note archived", old);
        assertTrue(archived().isEmpty());

        // Swiping right archives the same note. Trash must stay empty, so the direction chose
        // archive, not trash.
        swipe(1, +1);
        waitForRows(1);
        assertEquals(List.of(new ArchiveModel(old.id, "Old", "keep it", old.color)), archived());
        assertTrue(trashed().isEmpty());
        undoAndExpectBack("Note archived", old);
        assertTrue(archived().isEmpty());
    }

    // ---- job 9: trash, from the menu and by swiping left; the other note stays ----

    @Test
    public void trashFromMenuAndBySwipeMovesThatNoteAndUndoBringsItBack() throws Exception {
        addNote("Junk", "throw away");
        addNote("New", "stay");
        NoteModel junk = shown().get(1);
        openRow(1);
        menu(activity, R.id.menu_note_delete);
        assertTrue(current(activity) instanceof NoteFragment);
        waitForRows(1);
        assertEquals("New", shown().get(0).title);
        assertEquals(List.of(new TrashModel(junk.id, "Junk", "throw away", junk.color)), trashed());
        // Undo brings the trashed note back to position 1 with its fields unchanged.
        undoAndExpectBack("Note moved to trash", junk);
        assertTrue(trashed().isEmpty());

        // Swiping left trashes, and the archive stays empty.
        swipe(1, -1);
        waitForRows(1);
        assertEquals(List.of(new TrashModel(junk.id, "Junk", "throw away", junk.color)), trashed());
        assertTrue(archived().isEmpty());
        undoAndExpectBack("Note moved to trash", junk);
        assertTrue(trashed().isEmpty());
    }

    // ---- job 10: delete all on the notes list ----

    @Test
    public void deleteAllAsksFirstCancelKeepsAndConfirmEmptiesTheList() throws Exception {
        addNote("One", "1");
        addNote("Two", "2");
        menu(activity, R.id.menu_main_delete_all);
        MaterialDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        Screens.save(dialog.getWindow().getDecorView(), "notes-delete-all");
        // Cancelling keeps both notes in the table and on the list.
        press(WhichButton.NEGATIVE);
        assertEquals(2, stored().size());
        assertEquals(2, shown().size());

        menu(activity, R.id.menu_main_delete_all);
        press(WhichButton.POSITIVE);
        // The toast shows at once. The rows are then waited for, and the empty state returns with
        // loadingState TRUE.
        assertEquals("All notes deleted", ShadowToast.getTextOfLatestToast());
        waitForRows(0);
        assertTrue(stored().isEmpty());
        assertEquals(Boolean.TRUE, list().getViewModel().loadingState.getValue());
        assertEquals(View.VISIBLE, list().binding.noteImageView.getVisibility());
        assertEquals(View.VISIBLE, list().binding.noteTextView.getVisibility());
    }

    // ---- helpers ----

    private NoteFragment list() {
        // Callers use this only while the list is the current screen, otherwise the cast fails.
        return (NoteFragment) current(activity);
    }

    private List<NoteModel> shown() {
        // The adapter's own notes field, which is what the list currently holds.
        return ((NoteListAdapter) list().recyclerView.getAdapter()).notes;
    }

    private void waitForRows(int count) {
        ArchiveScreensTest.waitForRows(activity, R.id.noteRecyclerView, count);
    }

    private View row(int position) {
        RecyclerView rv = list().recyclerView;
        // The view holder's binding gives rootLayout, the view that is tinted and takes the click.
        return ((NoteListAdapter.NoteViewHolder) rv.findViewHolderForAdapterPosition(position)).binding.rootLayout;
    }

    private String rowTitle(int position) {
        return ((TextView) row(position).findViewById(R.id.rowTitle)).getText().toString();
    }

    private int rowTint(int position) {
        return row(position).getBackgroundTintList().getDefaultColor();
    }

    private void openAddScreen() {
        // Taps the list's add button and checks the add screen opened.
        list().binding.addNoteButton.performClick();
        Screens.settle();
        assertTrue(current(activity) instanceof NoteAddFragment);
    }

    private void type(String title, String description) {
        ((EditText) activity.findViewById(R.id.etNotAddTitle)).setText(title);
        ((EditText) activity.findViewById(R.id.etNoteAddNote)).setText(description);
    }

    private String field(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void addNote(String title, String description) {
        // Counts the rows present before adding; if the list is not on screen it counts 0. For
        // example, a second addNote sees 1 and waits for 2 rows, so the new note is on the list
        // before the next step.
        int before = current(activity) instanceof NoteFragment ? shown().size() : 0;
        openAddScreen();
        type(title, description);
        menu(activity, R.id.menu_note_save);
        waitForRows(before + 1);
    }

    private void openRow(int position) {
        row(position).performClick();
        Screens.settle();
        assertTrue(current(activity) instanceof NoteUpdateFragment);
    }

    private void back() {
        // Goes through the OnBackPressedDispatcher so the screen's own back handling, such as the
        // discard dialog, runs.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
    }

    private MaterialDialog dialog() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    private void chooseColour(int index) throws Exception {
        menu(activity, R.id.menu_note_color);
        RecyclerView colours = DialogListExtKt.getRecyclerView(dialog());
        Screens.save(dialog().getWindow().getDecorView(), "note-colour-dialog");
        // The colour dialog must offer six entries, and index picks one of them by position.
        assertEquals(6, colours.getAdapter().getItemCount());
        colours.findViewHolderForAdapterPosition(index).itemView.performClick();
        Screens.settle();
    }

    private int background() {
        // The shown fragment's root view, whose background must be a ColorDrawable in the note's
        // colour.
        View root = current(activity).requireView();
        return ((ColorDrawable) root.getBackground()).getColor();
    }

    private int toolbarColour() {
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    /** Drags the row sideways (+1 right, -1 left) past half the list's width and lets go. */
    private void swipe(int position, int direction) throws Exception {
        RecyclerView rv = list().recyclerView;
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // The gesture starts at the row's centre.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 30 pixels apart, 16 ms each, carry the finger 300 pixels in the given
        // direction. The release comes at the same offset after 200 ms.
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    x + direction * i * 30, y, 0));
        }
        // Saved mid-drag, before the finger lifts.
        Screens.save(activity, direction > 0 ? "note-swipe-right" : "note-swipe-left");
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP,
                x + direction * 300, y, 0));
        // Advances the main looper's clock by a second so work posted after the release, such as
        // the row's animation, runs before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.settle();
    }

    /** Undo puts the note back in its place, drawn where it was (not left swiped away). */
    private void undoAndExpectBack(String message, NoteModel note) {
        undo(message);
        // Both tests using this hold two notes, and the restored one is the older, at position 1.
        waitForRows(2);
        assertEquals(note, shown().get(1));
        // A translationX of 0 shows the row was drawn back in place, not left offset from the
        // swipe.
        assertEquals(0f, list().recyclerView.findViewHolderForAdapterPosition(1).itemView.getTranslationX(), 0f);
        assertEquals(note.title, rowTitle(1));
    }

    /** Presses Undo on the one snackbar showing, which must say message, and lets it go. */
    private void undo(String message) {
        List<View> texts = new ArrayList<>();
        // Gathers snackbar text views rather than action buttons. Exactly one must exist, so an
        // earlier snackbar left on screen fails the test.
        collect(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, texts);
        assertEquals(1, texts.size());
        assertEquals(message, ((TextView) texts.get(0)).getText().toString());
        // The action button is looked up in the same parent as the matched text, so it belongs to
        // that snackbar.
        TextView action = ((View) texts.get(0).getParent())
                .findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", action.getText().toString());
        action.performClick();
        // After Undo, one second of looper time passes so delayed work from the tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.settle();
    }

    /**
     * Depth-first, parent before children. Unlike ArchiveScreensTest.collect, it does not check
     * visibility, so hidden views with the id are collected too.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private List<NoteModel> stored() {
        // A new view model built from the application reads the note table as it is now, not the
        // list's cached copy.
        return rows(new NoteViewModel(activity.getApplication()).getAllNotes());
    }

    private List<ArchiveModel> archived() {
        return rows(new ArchiveViewModel(activity.getApplication()).getArchives());
    }

    private List<TrashModel> trashed() {
        return rows(new TrashViewModel(activity.getApplication()).getTrashItems());
    }

    /** What a fresh query of the database returns, once pending writes are done. */
    private static <T> List<T> rows(LiveData<List<T>> data) {
        Screens.settle();
        // now observes the LiveData until its first list arrives and returns it.
        return now(data);
    }
}
