/*
 * Deletes one NoteModel as a Callable returning Unit by passing it to deletionAdapter between
 * db.c() and db.g(); the SQL uses only the id.
 */
package app.data.note;

import com.lordavo.anothernote.data.models.NoteModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Callable Deletion Note
 */
@SuppressWarnings("unchecked")
public class NoteDeleteCallable implements Callable {

    public final NoteDaoImpl dao;
    public final NoteModel note;

    public NoteDeleteCallable(NoteDaoImpl dao, NoteModel note) {
        this.dao = dao;
        this.note = note;
    }

    @Override
    public Object call() {
        dao.db.c();
        try {
            dao.deletionAdapter.e(note);
            // This line is skipped if e() throws, and g() in finally still runs.
            dao.db.l();
            return Unit.INSTANCE;
        } finally {
            dao.db.g();
        }
    }
}
