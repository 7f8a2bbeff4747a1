/*
 * Keeps a single shared NoteDatabase, built lazily as a NoteDatabase_Impl bound to the file
 * "note_database" and the application context. Callers reach the notes through the abstract
 * noteDao accessor, which the subclass supplies.
 */
package com.lordavo.anothernote.data.db.note;

import android.content.Context;

import app.data.note.NoteDao;

import e.u.c_2;
import e.u.k;
import e.w.a.f.FrameworkOpenHelperFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;


/** Singleton pattern. */
public abstract class NoteDatabase extends k {

  public static volatile NoteDatabase instance;
  public static final Companion Companion = new Companion(null);

  public abstract NoteDao noteDao();

  /** Opens the note database file once; later calls return the same instance. */
  public static NoteDatabase getDatabase(Context context) {
    // Reading the volatile field once into a local skips the lock on every call after the first.
    // The check inside the lock stops two racing threads from each building an instance.
    NoteDatabase database = instance;
    if (database != null) {
      return database;
    }
    synchronized (NoteDatabase.class) {
      if (instance == null) {
        NoteDatabase_Impl created = new NoteDatabase_Impl();
        created.init(new c_2(new FrameworkOpenHelperFactory(), context.getApplicationContext(), "note_database"));
        instance = created;
      }
      return instance;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
