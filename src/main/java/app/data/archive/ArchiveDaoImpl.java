/*
 * Holds the db and the four SQL helpers for archive_table that the archive Callables in this
 * package read directly. The insert, delete and update adapters bind an ArchiveModel's fields into
 * numbered parameters, and clearStatement supplies a DELETE for the whole table. All four are
 * built once in the constructor on the same db, and every archive Callable wraps its work in that
 * db's c(), l() and g().
 */
package app.data.archive;

import com.lordavo.anothernote.data.models.ArchiveModel;

import e.u.d_2;
import e.u.e_2;
import e.u.k;
import e.u.p;
import e.w.a.f.f_2;

@SuppressWarnings({"all", "unchecked"})
public final class ArchiveDaoImpl implements ArchiveDao {

    // Shared with the Callables, which call c(), l() and g() on it around each write.
    public final k db;
    public final e_2<ArchiveModel> __insertionAdapterOfArchiveModel;
    public final d_2<ArchiveModel> __deletionAdapterOfArchiveModel;
    public final d_2<ArchiveModel> __updateAdapterOfArchiveModel;
    public final p clearStatement;

    public ArchiveDaoImpl(k __db) {
        db = __db;
        __insertionAdapterOfArchiveModel = new e_2<ArchiveModel>(__db) {
            @Override
            public void d(f_2 stmt, ArchiveModel value) {
                // Parameter 1 feeds nullif(?, 0), so a model with id 0 writes NULL for id, while
                // id 7 writes 7.
                stmt.e.bindLong(1, value.id);
                // A null title or description is bound as SQL NULL instead of being passed to
                // bindString.
                if (value.title == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.title);
                }
                if (value.description == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.description);
                }
                stmt.e.bindLong(4, value.color);
            }

            @Override
            public String b() {
                // OR IGNORE skips a row that breaks a constraint, such as a duplicate id, without
                // raising an error.
                return "INSERT OR IGNORE INTO `archive_table` (`id`,`title`,`description`,`color`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        __deletionAdapterOfArchiveModel = new d_2<ArchiveModel>(__db) {
            @Override
            public void d(f_2 stmt, ArchiveModel value) {
                stmt.e.bindLong(1, value.id);
            }

            @Override
            public String b() {
                return "DELETE FROM `archive_table` WHERE `id` = ?";
            }
        };
        __updateAdapterOfArchiveModel = new d_2<ArchiveModel>(__db) {
            @Override
            public void d(f_2 stmt, ArchiveModel value) {
                stmt.e.bindLong(1, value.id);
                if (value.title == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.title);
                }
                if (value.description == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.description);
                }
                stmt.e.bindLong(4, value.color);
                // Parameter 5 repeats the id for the WHERE clause, so the row is matched by the
                // model's id and its id column is set to that same value.
                stmt.e.bindLong(5, value.id);
            }

            @Override
            public String b() {
                // OR ABORT stops this statement on a constraint conflict and undoes its changes.
                return "UPDATE OR ABORT `archive_table` SET `id` = ?,`title` = ?,`description` = ?,`color` = ? WHERE `id` = ?";
            }
        };
        clearStatement = new p(__db) {
            @Override
            public String b() {
                // There is no WHERE clause, so every row of archive_table is removed.
                final String _query = "DELETE FROM archive_table";
                return _query;
            }
        };
    }
}
