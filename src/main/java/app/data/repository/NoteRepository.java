/*
 * Wraps a NoteDao and exposes note_table as four LiveData lists, each built from its own SQL
 * ordering. Insert, delete, update and clear each run a note callable synchronously on the
 * caller's thread. All lists and writes go through the same NoteDaoImpl, so the DAO must be that
 * class.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import app.data.note.NoteDao;
import app.data.note.NoteDaoImpl;
import app.data.note.NoteClearCallable;
import app.data.note.NoteDeleteCallable;
import app.data.note.NoteInsertCallable;
import app.data.note.NoteQuery;
import app.data.note.NoteUpdateCallable;

import com.lordavo.anothernote.data.models.NoteModel;

import e.u.m;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoteRepository {

    public final NoteDao noteDao;

    /**
     * Newest first by id. Its SQL text matches notesSortedById, though each field is built from
     * its own query object.
     */
    public final LiveData<List<NoteModel>> notes;
    public final LiveData<List<NoteModel>> notesSortedByColor;
    public final LiveData<List<NoteModel>> notesSortedById;
    public final LiveData<List<NoteModel>> notesSortedByTitle;

    /**
     * The DAO is cast once per list, so any NoteDao that is not a NoteDaoImpl throws
     * ClassCastException at the first cast. Each list pairs its query with the table name
     * note_table.
     */
    public NoteRepository(NoteDao noteDao) {
        Intrinsics.checkNotNullParameter(noteDao, "noteDao");
        this.noteDao = noteDao;
        final NoteDaoImpl daoImpl = (NoteDaoImpl) noteDao;
        final m notesQuery = m.c("SELECT * FROM note_table ORDER BY id DESC", 0);
        this.notes = daoImpl.db.e_4.b(new String[]{"note_table"}, false, new NoteQuery(daoImpl, notesQuery));
        final NoteDaoImpl titleDaoImpl = (NoteDaoImpl) this.noteDao;
        // Ascending title order. Rows with equal titles have no tie-breaker in the SQL, and the
        // same holds for equal colors below.
        final m titleQuery = m.c("SELECT * FROM note_table ORDER BY title ASC", 0);
        this.notesSortedByTitle = titleDaoImpl.db.e_4.b(new String[]{"note_table"}, false, new NoteQuery(titleDaoImpl, titleQuery));
        final NoteDaoImpl idDaoImpl = (NoteDaoImpl) this.noteDao;
        final m idQuery = m.c("SELECT * FROM note_table ORDER BY id DESC", 0);
        this.notesSortedById = idDaoImpl.db.e_4.b(new String[]{"note_table"}, false, new NoteQuery(idDaoImpl, idQuery));
        final NoteDaoImpl colorDaoImpl = (NoteDaoImpl) this.noteDao;
        final m colorQuery = m.c("SELECT * FROM note_table ORDER BY color ASC", 0);
        this.notesSortedByColor = colorDaoImpl.db.e_4.b(new String[]{"note_table"}, false, new NoteQuery(colorDaoImpl, colorQuery));
    }

    /**
     * Runs NoteInsertCallable.call() immediately, so it returns only after the insert finishes or
     * throws.
     */
    public void insertItem(NoteModel note) {
        new NoteInsertCallable((NoteDaoImpl) noteDao, note).call();
    }

    public void deleteItem(NoteModel note) {
        new NoteDeleteCallable((NoteDaoImpl) noteDao, note).call();
    }

    public void updateItem(NoteModel note) {
        new NoteUpdateCallable((NoteDaoImpl) noteDao, note).call();
    }

    public void deleteDatabase() {
        new NoteClearCallable((NoteDaoImpl) noteDao).call();
    }
}
