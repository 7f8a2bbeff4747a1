/*
 * Concrete ArchiveDatabase. archiveDao hands out one ArchiveDaoImpl per database object. f builds
 * an open callback whose methods create archive_table and room_master_table with its hash row,
 * drop archive_table, keep the opened handle and compare the found columns with the four expected
 * ones. e returns an i built over archive_table alone.
 */
package com.lordavo.anothernote.data.db.archive;

import app.data.archive.ArchiveDao;
import app.data.archive.ArchiveDaoImpl;

import e.u.i;
import e.u.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** Follows NoteDatabase_Impl, for archive_table. */
@SuppressWarnings("unchecked")
public final class ArchiveDatabase_Impl extends ArchiveDatabase {

    /**
     * The field is volatile and the second check runs inside synchronized(this), so two threads
     * racing into archiveDao still get the same object.
     */
    public volatile ArchiveDao archiveDao;

    @Override
    public ArchiveDao archiveDao() {
        // This unlocked check lets every later call return without taking the lock.
        if (archiveDao == null) {
            synchronized (this) {
                if (archiveDao == null) {
                    archiveDao = new ArchiveDaoImpl(this);
                }
            }
        }
        return archiveDao;
    }

    @Override
    public e.w.a.c_2 f(e.u.c_2 configuration) {
        // The first hash must equal the identity_hash value that a inserts.
        l _openCallback = new l(configuration, new l.a(1) {
            @Override
            public void a(e.w.a.b_2 _db) {
                ((e.w.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `archive_table` (`id` INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT " +
                        "NULL, `color` INTEGER NOT NULL)");
                ((e.w.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY " +
                        "KEY,identity_hash TEXT)");
                ((e.w.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id," +
                        "identity_hash) VALUES(42, '888d0ee361af3603736f32131e7b20a2')");
            }

            @Override
            public void b(e.w.a.b_2 _db) {
                ((e.w.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `archive_table`");
            }

            @Override
            public void c(e.w.a.b_2 _db) {
            }

            @Override
            public void d(e.w.a.b_2 _db) {
                // The handle is stored in a_4 before i is called with it.
                ArchiveDatabase_Impl.this.a_4 = _db;
                ArchiveDatabase_Impl.this.i(_db);
            }

            @Override
            public void e(e.w.a.b_2 _db) {
            }

            @Override
            public void f(e.w.a.b_2 _db) {
                e.u.t.b_2.a(_db);
            }

            @Override
            public l.b_2 g(e.w.a.b_2 _db) {
                // Holds the expected columns; each one must match the found table's column of the
                // same name for the equals check below to pass.
                HashMap _columnsArchiveTable = new HashMap(4);
                _columnsArchiveTable.put("id", new e.u.t.c_2.a("id", "INTEGER", true, 1, (String)null, 1));
                _columnsArchiveTable.put("title", new e.u.t.c_2.a("title", "TEXT", true, 0, (String)null, 1));
                _columnsArchiveTable.put("description", new e.u.t.c_2.a("description", "TEXT", true, 0, (String)null, 1));
                _columnsArchiveTable.put("color", new e.u.t.c_2.a("color", "INTEGER", true, 0, (String)null, 1));
                e.u.t.c_2 _infoArchiveTable = new e.u.t.c_2("archive_table", _columnsArchiveTable, new HashSet(0), new HashSet(0));
                e.u.t.c_2 _existingArchiveTable = e.u.t.c_2.a(_db, "archive_table");
                // Any difference fails the check and returns false with both descriptions in the
                // message, for example a missing color column or a title column of another type. A
                // match returns true with a null message.
                if(!_infoArchiveTable.equals(_existingArchiveTable)) {
                    return new l.b_2(false, "archive_table(com.lordavo.anothernote.data.models.ArchiveModel).\n Expected:\n" + _infoArchiveTable + "\n" + " Found:\n" + _existingArchiveTable);
                }
                return new l.b_2(true, (String)null);
            }
        }, "888d0ee361af3603736f32131e7b20a2", "4de9e05c602d3b492a89cad67472d297");
        // The callback is already built when a null configuration.b stops the call here, before
        // configuration.a is asked for anything.
        if (configuration.b == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.a.a(new e.w.a.c_2.b_2(configuration.b, configuration.c, _openCallback));
    }

    @Override
    public i e() {
        // Both maps are empty, and archive_table is the only table name passed.
        return new i(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "archive_table");
    }
}
