/*
 * Supplies the concrete note database. It lazily creates one NoteDaoImpl bound to itself, and f()
 * builds an open callback whose hooks do four jobs: create note_table and a room_master_table row,
 * drop note_table, record the opened handle, and compare the live schema with the expected four
 * columns. f() then hands a helper configuration of context, file name and that callback to
 * configuration.a, and e() builds an i that covers only note_table.
 */
package com.lordavo.anothernote.data.db.note;

import android.content.Context;

import app.data.note.NoteDao;
import app.data.note.NoteDaoImpl;

import e.u.i;
import e.u.k;
import e.u.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class NoteDatabase_Impl extends NoteDatabase {

    /**
     * The field is volatile so that the double-checked lock in noteDao() hands other threads a
     * fully built DAO.
     */
    public volatile NoteDao noteDao;

    @Override
    public NoteDao noteDao() {
        // The first check runs without the lock. The second, inside it, keeps racing threads from
        // each making a NoteDaoImpl, so every caller gets the same one.
        if (noteDao == null) {
            synchronized (this) {
                if (noteDao == null) {
                    noteDao = new NoteDaoImpl(this);
                }
            }
        }
        return noteDao;
    }

    @Override
    public e.w.a.c_2 f(e.u.c_2 configuration) {
        l _openCallback = new l(configuration, new
                l.a(1) {
            @Override
            public void a(e.w.a.b_2 _db) {
                ((e.w.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `note_table` (`id` INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT " +
                        "NULL, `color` INTEGER NOT NULL)");
                ((e.w.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY " +
                        "KEY,identity_hash TEXT)");
                ((e.w.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id," +
                        "identity_hash) VALUES(42, '25ed60b4368e1461a1e6ce59f037e09f')");
            }

            // Drops note_table and then runs the same null scan over the callback list h that c()
            // and d() run.
            @Override
            public void b(e.w.a.b_2 _db) {
                ((e.w.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `note_table`");
                List<k.b_2> callbacks = NoteDatabase_Impl.this.h;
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
                List<k.b_2> callbacks = NoteDatabase_Impl.this.h;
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

            // Stores the opened handle in a_4 first, so a_4 is already set when i(_db) and the
            // scan of h run.
            @Override
            public void d(e.w.a.b_2 _db) {
                NoteDatabase_Impl.this.a_4 = _db;
                NoteDatabase_Impl.this.i(_db);
                List<k.b_2> callbacks = NoteDatabase_Impl.this.h;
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

            // Builds the expected shape of note_table, with four columns, no foreign keys and no
            // indices, then reads the actual shape from _db and compares the two with equals.
            @Override
            public l.b_2 g(e.w.a.b_2 _db) {
                HashMap _columnsNoteTable = new HashMap(4);
                // Each descriptor mirrors one column of the CREATE statement in a(): its name, its
                // declared type, and true for NOT NULL. Only id, the primary key there, has 1 in
                // the fourth argument, where the others have 0.
                _columnsNoteTable.put("id", new e.u.t.c_2.a("id", "INTEGER", true, 1, (String)null, 1));
                _columnsNoteTable.put("title", new e.u.t.c_2.a("title", "TEXT", true, 0, (String)null, 1));
                _columnsNoteTable.put("description", new e.u.t.c_2.a("description", "TEXT", true, 0, (String)null, 1));
                _columnsNoteTable.put("color", new e.u.t.c_2.a("color", "INTEGER", true, 0, (String)null, 1));
                HashSet _foreignKeysNoteTable = new HashSet(0);
                HashSet _indicesNoteTable = new HashSet(0);
                e.u.t.c_2 _infoNoteTable = new e.u.t.c_2("note_table", _columnsNoteTable, _foreignKeysNoteTable, _indicesNoteTable);
                e.u.t.c_2 _existingNoteTable = e.u.t.c_2.a(_db, "note_table");
                // A mismatch yields false with a message listing both shapes, tagged with
                // NoteModel. A match yields true with no message.
                if(!_infoNoteTable.equals(_existingNoteTable)) {
                    return new l.b_2(false, "note_table(com.lordavo.anothernote.data.models.NoteModel).\n Expected:\n" + _infoNoteTable + "\n" + " Found:\n" + _existingNoteTable);
                } else {
                    return new l.b_2(true, (String)null);
                }
            }
        }, "25ed60b4368e1461a1e6ce59f037e09f", "9d6b6d9ae95dcd6a8405a2093e9a6a3a");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context in the configuration stops here with an IllegalArgumentException, before
        // the helper configuration is built.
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
        // Only note_table is passed, and both maps are passed empty.
        return new i(this, shadowTablesMap, viewTables, "note_table");
    }
}
