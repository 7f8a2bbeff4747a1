/*
 * Concrete trash database that mirrors the note one but works on trash_table. trashDao() lazily
 * builds one TrashDaoImpl tied to this instance. f() wraps an open callback with create, drop,
 * open and schema-check hooks in a helper configuration and passes it to configuration.a. e()
 * returns an i covering only trash_table.
 */
package com.lordavo.anothernote.data.db.trash;

import android.content.Context;

import app.data.trash.TrashDao;
import app.data.trash.TrashDaoImpl;

import e.u.i;
import e.u.k;
import e.u.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TrashDatabase_Impl extends TrashDatabase {

    /**
     * Volatile, so that the lazily built TrashDaoImpl is visible to other threads once it is
     * published.
     */
    public volatile TrashDao trashDao;

    @Override
    public TrashDao trashDao() {
        // The unlocked check is the fast path. The locked recheck guarantees that at most one
        // TrashDaoImpl is ever stored.
        if (trashDao == null) {
            synchronized (this) {
                if (trashDao == null) {
                    trashDao = new TrashDaoImpl(this);
                }
            }
        }
        return trashDao;
    }

    @Override
    public e.w.a.c_2 f(e.u.c_2 configuration) {
        l _openCallback = new l(configuration, new
                l.a(1) {
            @Override
            public void a(e.w.a.b_2 _db) {
                ((e.w.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `trash_table` (`id` INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT " +
                        "NULL, `color` INTEGER NOT NULL)");
                ((e.w.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY " +
                        "KEY,identity_hash TEXT)");
                ((e.w.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id," +
                        "identity_hash) VALUES(42, 'af1b19854da1456164f6e2d55032bd98')");
            }

            // Drops trash_table before scanning the callback list h for nulls, exactly as c() and
            // d() scan it.
            @Override
            public void b(e.w.a.b_2 _db) {
                ((e.w.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `trash_table`");
                List<k.b_2> callbacks = TrashDatabase_Impl.this.h;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        // A null callback fails with a NullPointerException.
                        if (callbacks.get(index) == null) {
                            throw null;
                        }
                    }
                }

            }

            @Override
            public void c(e.w.a.b_2 _db) {
                List<k.b_2> callbacks = TrashDatabase_Impl.this.h;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        // A null callback fails with a NullPointerException.
                        if (callbacks.get(index) == null) {
                            throw null;
                        }
                    }
                }

            }

            // a_4 receives the handle before i(_db) and the callback scan run, so both see it
            // already assigned.
            @Override
            public void d(e.w.a.b_2 _db) {
                TrashDatabase_Impl.this.a_4 = _db;
                TrashDatabase_Impl.this.i(_db);
                List<k.b_2> callbacks = TrashDatabase_Impl.this.h;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        // A null callback fails with a NullPointerException.
                        if (callbacks.get(index) == null) {
                            throw null;
                        }
                    }
                }

            }

            @Override
            public void e(e.w.a.b_2 _db) {
            }

            @Override
            public void f(e.w.a.b_2 _db) {
                e.u.t.b_2.a(_db);
            }

            // Describes trash_table as four columns with no foreign keys or indices, then loads
            // the table's real shape from _db for comparison.
            @Override
            public l.b_2 g(e.w.a.b_2 _db) {
                HashMap _columnsTrashTable = new HashMap(4);
                // The descriptors repeat the CREATE statement column by column: name, type, and
                // true for NOT NULL. id alone carries 1 where the rest carry 0, matching its
                // PRIMARY KEY role in that statement.
                _columnsTrashTable.put("id", new e.u.t.c_2.a("id", "INTEGER", true, 1, (String)null, 1));
                _columnsTrashTable.put("title", new e.u.t.c_2.a("title", "TEXT", true, 0, (String)null, 1));
                _columnsTrashTable.put("description", new e.u.t.c_2.a("description", "TEXT", true, 0, (String)null, 1));
                _columnsTrashTable.put("color", new e.u.t.c_2.a("color", "INTEGER", true, 0, (String)null, 1));
                HashSet _foreignKeysTrashTable = new HashSet(0);
                HashSet _indicesTrashTable = new HashSet(0);
                e.u.t.c_2 _infoTrashTable = new e.u.t.c_2("trash_table", _columnsTrashTable, _foreignKeysTrashTable, _indicesTrashTable);
                e.u.t.c_2 _existingTrashTable = e.u.t.c_2.a(_db, "trash_table");
                // On inequality it reports false with expected and found shapes under the
                // TrashModel tag. Otherwise it reports true and a null message.
                if(!_infoTrashTable.equals(_existingTrashTable)) {
                    return new l.b_2(false, "trash_table(com.lordavo.anothernote.data.models.TrashModel).\n Expected:\n" + _infoTrashTable + "\n" + " Found:\n" + _existingTrashTable);
                } else {
                    return new l.b_2(true, (String)null);
                }
            }
        }, "af1b19854da1456164f6e2d55032bd98", "f7d1256593e4bba5a3904b5460ed9a08");
        Context context = configuration.b;
        String name = configuration.c;
        // Without a context no helper configuration is built, and an IllegalArgumentException is
        // thrown instead.
        if(context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            e.w.a.c_2.b_2 helperConfiguration = new e.w.a.c_2.b_2(context, name, _openCallback);
            return configuration.a.a(helperConfiguration);
        }
    }

    @Override
    public i e() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Registers trash_table alone, with empty maps for both extra arguments.
        return new i(this, shadowTablesMap, viewTables, "trash_table");
    }
}
