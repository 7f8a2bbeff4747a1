/*
 * Returns one shared archive database, built lazily: a volatile read returns an existing instance
 * without locking, and a second check under the class lock keeps concurrent first calls from
 * building two.
 */
package com.lordavo.anothernote.data.db.archive;

import android.content.Context;

import app.data.archive.ArchiveDao;

import e.u.c_2;
import e.u.k;
import e.w.a.f.FrameworkOpenHelperFactory;

/** Singleton pattern, as NoteDatabase. */
public abstract class ArchiveDatabase extends k {

  /**
   * Volatile so a caller that skips the lock sees a fully initialised database; setting it to null
   * makes the next call build a new one.
   */
  public static volatile ArchiveDatabase instance;

  public abstract ArchiveDao archiveDao();

  /** Opens the archive database file once; later calls return the same instance. */
  public static ArchiveDatabase getDatabase(Context context) {
    ArchiveDatabase database = instance;
    if (database != null) {
      return database;
    }
    synchronized (ArchiveDatabase.class) {
      if (instance == null) {
        ArchiveDatabase_Impl created = new ArchiveDatabase_Impl();
        // The application context, so the shared instance keeps no reference to the caller's
        // context.
        created.init(new c_2(new FrameworkOpenHelperFactory(), context.getApplicationContext(), "archive_database"));
        instance = created;
      }
      return instance;
    }
  }
}
