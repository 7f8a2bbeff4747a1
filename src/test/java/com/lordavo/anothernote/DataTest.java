/*
 * Exercises the storage layer with no screen. View models and their repositories are built from
 * the test Application, and writes go through them. Results are read back by observing their
 * LiveData and polling with Screens.waitUntil, through await and expect. Tests cover the order of
 * four note lists after an insert, an update and a delete by a separate view model. They also
 * cover rows surviving Screens.forgetDatabases in three named files, clearing each table, id and
 * conflict rules, a throwing update, and a file whose table has the wrong columns.
 */
package com.lordavo.anothernote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import com.lordavo.anothernote.data.models.ArchiveModel;
import com.lordavo.anothernote.data.models.NoteModel;
import com.lordavo.anothernote.data.models.TrashModel;

import app.data.repository.NoteRepository;
import app.viewmodel.ArchiveDeleteDatabaseJobKt;
import app.viewmodel.ArchiveViewModel;
import app.viewmodel.NoteDeleteDatabaseJobKt;
import app.viewmodel.NoteUpdateItemJobKt;
import app.viewmodel.NoteViewModel;
import app.viewmodel.TrashDeleteDatabaseJobKt;
import app.viewmodel.TrashViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** The data side through the view models the app makes: jobs 15 and 16, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * Robolectric's application. Every view model here is built from it, so they share the same
     * databases.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabases();
    }

    // Job 15: the four sorted lists, each refreshed after every write.
    @Test
    public void sortedNotesRefreshAfterWrites() {
        NoteViewModel vm = new NoteViewModel(app);
        vm.insertItem(new NoteModel(0, "Alpha", "first", 1));
        // Waiting between the two inserts makes Beta's id larger than Alpha's, so the expected
        // orders below do not depend on timing.
        await(vm.getAllNotes(), l -> l.size() == 1);
        vm.insertItem(new NoteModel(0, "Beta", "second", 2));
        List<NoteModel> two = await(vm.getAllNotes(), l -> l.size() == 2);
        NoteModel b = two.get(0), a = two.get(1);
        assertEquals("newest first", "Beta", b.title);
        // The four lists are pinned to different orders. With colours 1 and 2, trashed gives Alpha
        // then Beta. After Alpha's colour becomes 3 below, trashed gives Beta then Alpha.
        expect(vm.getArchivedNotes(), List.of(b, a));
        expect(vm.getPinnedNotes(), List.of(a, b));
        expect(vm.getTrashedNotes(), List.of(a, b));

        NoteModel a2 = new NoteModel(a.id, "Alpha", "edited", 3);
        // The update keeps Alpha's id and changes its description and colour. Each list must then
        // hold a2, not the old a.
        NoteUpdateItemJobKt.updateItem(vm, a2);
        expect(vm.getAllNotes(), List.of(b, a2));
        expect(vm.getArchivedNotes(), List.of(b, a2));
        expect(vm.getPinnedNotes(), List.of(a2, b));
        expect(vm.getTrashedNotes(), List.of(b, a2));

        // Another view model, as another screen makes one, writes to the same database.
        new NoteViewModel(app).deleteItem(new NoteModel(b.id, "", "", 0));
        for (LiveData<List<NoteModel>> list : List.of(vm.getAllNotes(), vm.getArchivedNotes(), vm.getPinnedNotes(), vm.getTrashedNotes())) {
            expect(list, List.of(a2));
        }
    }

    // Job 16: notes, archive and trash, each in its own file, hold their rows when opened again.
    @Test
    public void dataKeptWhenTheDatabasesOpenAgain() throws Exception {
        NoteViewModel notes = new NoteViewModel(app);
        notes.insertItem(new NoteModel(0, "note", "n", 1));
        List<NoteModel> noteRows = await(notes.getAllNotes(), l -> l.size() == 1);
        ArchiveViewModel archive = new ArchiveViewModel(app);
        archive.insertItem(new ArchiveModel(0, "archived", "a", 2));
        List<ArchiveModel> archiveRows = await(archive.getArchives(), l -> l.size() == 1);
        TrashViewModel trash = new TrashViewModel(app);
        trash.insertItem(new TrashModel(0, "trashed", "t", 3));
        List<TrashModel> trashRows = await(trash.getTrashItems(), l -> l.size() == 1);

        // Between the writes and the reads the databases are forgotten. Rows read through new view
        // models must equal those seen before.
        Screens.forgetDatabases();
        assertEquals(noteRows, await(new NoteViewModel(app).getAllNotes(), Objects::nonNull));
        assertEquals(archiveRows, await(new ArchiveViewModel(app).getArchives(), Objects::nonNull));
        assertEquals(trashRows, await(new TrashViewModel(app).getTrashItems(), Objects::nonNull));
        for (String name : List.of("note_database", "archive_database", "trash_database")) {
            // Each of the three tables lives in its own file under the app's database path.
            assertTrue(name, app.getDatabasePath(name).isFile());
        }
    }

    @Test
    public void deleteDatabaseEmptiesEachTable() {
        NoteViewModel notes = new NoteViewModel(app);
        ArchiveViewModel archive = new ArchiveViewModel(app);
        TrashViewModel trash = new TrashViewModel(app);
        notes.insertItem(new NoteModel(0, "note", "n", 1));
        archive.insertItem(new ArchiveModel(0, "archived", "a", 2));
        trash.insertItem(new TrashModel(0, "trashed", "t", 3));
        await(notes.getAllNotes(), l -> l.size() == 1);
        await(archive.getArchives(), l -> l.size() == 1);
        await(trash.getTrashItems(), l -> l.size() == 1);

        // Each delete-database job must leave its table empty, as observed through the same view
        // model's list.
        NoteDeleteDatabaseJobKt.deleteDatabase(notes);
        ArchiveDeleteDatabaseJobKt.deleteDatabase(archive);
        TrashDeleteDatabaseJobKt.deleteDatabase(trash);
        expect(notes.getAllNotes(), List.of());
        expect(archive.getArchives(), List.of());
        expect(trash.getTrashItems(), List.of());
    }

    // id 0 gets a fresh id; inserting an existing id (OR IGNORE) or updating an unknown one changes nothing.
    @Test
    public void writesByIdChangeOnlyWhatTheyMatch() {
        NoteRepository repo = new NoteViewModel(app).getRepository();
        // Id 0 asks for a fresh id. The two inserts are read back newest first, so rows.get(0) is
        // the second note.
        repo.insertItem(new NoteModel(0, "first", "1", 1));
        repo.insertItem(new NoteModel(0, "second", "2", 2));
        List<NoteModel> rows = notesNow();
        NoteModel second = rows.get(0), first = rows.get(1);
        assertTrue(rows.toString(), first.id > 0 && second.id > first.id);

        // An insert reusing first's id and an update of id second+1, which is absent, must both
        // leave the table equal to rows.
        repo.insertItem(new NoteModel(first.id, "again", "x", 9));
        repo.updateItem(new NoteModel(second.id + 1, "unknown", "x", 9));
        assertEquals(rows, notesNow());
    }

    // A write that throws (NOT NULL under UPDATE OR ABORT) leaves the table as it was, and the
    // next write still commits and refreshes what is observed.
    @Test
    public void writeThatThrowsLeavesTheTableAsItWas() {
        NoteViewModel vm = new NoteViewModel(app);
        vm.getRepository().insertItem(new NoteModel(0, "kept", "as is", 1));
        NoteModel kept = await(vm.getAllNotes(), l -> l.size() == 1).get(0);
        NoteModel bad = new NoteModel(kept.id, "x", "changed", 2);
        // The title is set to null on the object, so the update breaks the column's NOT NULL rule.
        // assertThrows needs the exception to reach this thread from the repository call.
        bad.title = null;
        assertThrows(SQLiteConstraintException.class, () -> vm.getRepository().updateItem(bad));

        vm.getRepository().insertItem(new NoteModel(0, "next", "n", 3));
        // The kept row is read back at index 1 behind the newer insert and equals the row before
        // the failed update.
        assertEquals(kept, await(vm.getAllNotes(), l -> l.size() == 2).get(1));
    }

    @Test
    public void tableOfAnotherShapeFailsToOpenWithItsDescription() {
        File file = app.getDatabasePath("note_database");
        file.getParentFile().mkdirs();
        // Creates the note file with a two-column note_table before the app opens it, so the app
        // meets a table of another shape.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE note_table (id INTEGER PRIMARY KEY, title TEXT)");
        db.close();

        NoteRepository repo = new NoteViewModel(app).getRepository();
        String message = assertThrows(IllegalStateException.class,
                () -> repo.insertItem(new NoteModel(0, "t", "d", 1))).getMessage();
        String expected = "note_table(com.lordavo.anothernote.data.models.NoteModel).\n Expected:\n";
        // The message has an Expected part for the model's table and a Found part. The Found part
        // lists title but no color column.
        assertTrue(message, message.contains(expected) && message.contains(" Found:\n"));
        String found = message.substring(message.indexOf(" Found:\n"));
        assertTrue(message, found.contains("'title'"));
        assertFalse(message, found.contains("'color'"));
    }

    /** The note table as it is now, read through a view model made afresh. */
    private List<NoteModel> notesNow() {
        return await(new NoteViewModel(app).getAllNotes(), Objects::nonNull);
    }

    /** Observes data and waits until its value meets the condition; returns that value. */
    private static <T> T await(LiveData<T> data, Predicate<T> condition) {
        // An observer is added only when none is attached, so repeated calls on the same LiveData
        // do not pile up observers. The empty observer stays registered for the rest of the test
        // so the LiveData keeps refreshing.
        if (!data.hasObservers()) {
            data.observeForever(value -> { });
        }
        try {
            Screens.waitUntil(() -> data.getValue() != null && condition.test(data.getValue()));
        } catch (AssertionError timeout) {
            // Wraps a timeout with the last value seen, so the report shows what the data held.
            throw new AssertionError("value never met the condition: " + data.getValue(), timeout);
        }
        return data.getValue();
    }

    private static <T> void expect(LiveData<T> data, T expected) {
        try {
            await(data, expected::equals);
        } catch (AssertionError timeout) {
            // On timeout, assertEquals reports expected against actual instead of a bare timeout.
            assertEquals(expected, data.getValue());
        }
    }
}
