/*
 * Holds the db and the four SQL helpers for note_table that the note Callables in this package
 * read directly. The insert, delete and update adapters bind a NoteModel's fields into numbered
 * parameters, and clearStatement supplies a DELETE for all rows. All four are built once in the
 * constructor on the same db, and each note Callable wraps its work in that db's c(), l() and g().
 */
package app.data.note;

import com.lordavo.anothernote.data.models.NoteModel;

import e.u.d_2;
import e.u.e_2;
import e.u.k;
import e.u.p;
import e.w.a.f.f_2;

@SuppressWarnings({"all", "unchecked"})
public final class NoteDaoImpl implements NoteDao {

    // Shared with the Callables, which call c(), l() and g() on it around each write.
    public final k db;
    public final e_2<NoteModel> insertionAdapter;
    public final d_2<NoteModel> deletionAdapter;
    public final d_2<NoteModel> updateAdapter;
    public final p clearStatement;

    public NoteDaoImpl(k db) {
        this.db = db;
        insertionAdapter = new e_2<NoteModel>(db) {
            @Override
            public void d(f_2 statement, NoteModel entity) {
                // Parameter 1 feeds nullif(?, 0), so an entity with id 0 writes NULL for id, while
                // id 3 writes 3.
                statement.e.bindLong(1, entity.id);
                // A null title or description is bound as SQL NULL rather than passed to
                // bindString.
                if (entity.title == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, entity.title);
                }
                if (entity.description == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, entity.description);
                }
                statement.e.bindLong(4, entity.color);
            }

            @Override
            public String b() {
                // OR IGNORE skips a row that breaks a constraint, such as a duplicate id, without
                // raising an error.
                return "INSERT OR IGNORE INTO `note_table` (`id`,`title`,`description`,`color`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        deletionAdapter = new d_2<NoteModel>(db) {
            @Override
            public void d(f_2 statement, NoteModel entity) {
                statement.e.bindLong(1, entity.id);
            }

            @Override
            public String b() {
                return "DELETE FROM `note_table` WHERE `id` = ?";
            }
        };
        updateAdapter = new d_2<NoteModel>(db) {
            @Override
            public void d(f_2 statement, NoteModel entity) {
                statement.e.bindLong(1, entity.id);
                if (entity.title == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, entity.title);
                }
                if (entity.description == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, entity.description);
                }
                statement.e.bindLong(4, entity.color);
                // Parameter 5 binds the id again for the WHERE clause, so the row is found by the
                // entity's id and keeps that id.
                statement.e.bindLong(5, entity.id);
            }

            @Override
            public String b() {
                // OR ABORT ends this statement on a constraint conflict and rolls back its
                // changes.
                return "UPDATE OR ABORT `note_table` SET `id` = ?,`title` = ?,`description` = ?,`color` = ? WHERE `id` = ?";
            }
        };
        clearStatement = new p(db) {
            @Override
            public String b() {
                // There is no WHERE clause, so every row of note_table is removed.
                final String _query = "DELETE FROM note_table";
                return _query;
            }
        };
    }
}
