package com.lordavo.anothernote.data.db.note;

import e.u.k;

import g.n.c.f_2;

/** Singleton pattern. */
public abstract class NoteDatabase extends k {

  /**
   * Volatile, so an assignment made on one thread is visible to other threads.
   */
  public static volatile NoteDatabase instance;
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(f_2 marker) {}
  }
}
