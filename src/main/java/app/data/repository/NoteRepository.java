package app.data.repository;

import androidx.lifecycle.LiveData;

import app.data.note.NoteDao;
import app.data.note.NoteDaoImpl;
import app.notes.core.data.local.note.QueryNotesByColorCallable;
import app.notes.core.data.local.note.QueryNotesByIdCallable;
import app.notes.core.data.local.note.QueryNotesByTitleCallable;
import app.notes.core.data.local.note.QueryNotesCallable;

import com.lordavo.anothernote.data.models.NoteModel;

import e.u.m;

import g.n.c.i;

import java.util.List;

public final class NoteRepository {

    public final NoteDao noteDao;

    public final LiveData<List<NoteModel>> notes;
    public final LiveData<List<NoteModel>> notesSortedByColor;
    public final LiveData<List<NoteModel>> notesSortedById;
    public final LiveData<List<NoteModel>> notesSortedByTitle;

    public NoteRepository(NoteDao noteDao) {
        i.e(noteDao, "noteDao");
        this.noteDao = noteDao;
        // Each cast throws ClassCastException for a NoteDao that is not a NoteDaoImpl.
        final NoteDaoImpl daoImpl = (NoteDaoImpl) noteDao;
        // Same SQL as notesSortedById, but the two are built from separate calls.
        final m notesQuery = m.c("SELECT * FROM note_table ORDER BY id DESC", 0);
        this.notes = daoImpl.database.e_4.b(new String[]{"note_table"}, false, new QueryNotesCallable(daoImpl, notesQuery));
        final NoteDaoImpl titleDaoImpl = (NoteDaoImpl) this.noteDao;
        // SQLite's default BINARY collation puts uppercase before lowercase, and NULL titles sort
        // first in ascending order.
        final m titleQuery = m.c("SELECT * FROM note_table ORDER BY title ASC", 0);
        this.notesSortedByTitle = titleDaoImpl.database.e_4.b(new String[]{"note_table"}, false, new QueryNotesByTitleCallable(titleDaoImpl, titleQuery));
        final NoteDaoImpl idDaoImpl = (NoteDaoImpl) this.noteDao;
        final m idQuery = m.c("SELECT * FROM note_table ORDER BY id DESC", 0);
        this.notesSortedById = idDaoImpl.database.e_4.b(new String[]{"note_table"}, false, new QueryNotesByIdCallable(idDaoImpl, idQuery));
        final NoteDaoImpl colorDaoImpl = (NoteDaoImpl) this.noteDao;
        // Ascending by the stored color value. Rows with equal colors have no defined order among
        // themselves.
        final m colorQuery = m.c("SELECT * FROM note_table ORDER BY color ASC", 0);
        this.notesSortedByColor = colorDaoImpl.database.e_4.b(new String[]{"note_table"}, false, new QueryNotesByColorCallable(colorDaoImpl, colorQuery));
    }
}
