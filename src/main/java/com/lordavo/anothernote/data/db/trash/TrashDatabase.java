/*
 * Keeps a single shared TrashDatabase, created on first request as a TrashDatabase_Impl over the
 * file "trash_database" using the application context. Deleted notes are reached through the
 * abstract trashDao accessor, which the subclass implements.
 */
package com.lordavo.anothernote.data.db.trash;

import android.content.Context;

import app.data.trash.TrashDao;

import e.u.c_2;
import e.u.k;
import e.w.a.f.FrameworkOpenHelperFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Singleton pattern.
 */
public abstract class TrashDatabase extends k {

    public static volatile TrashDatabase instance;
    public static final Companion Companion = new Companion(null);

    public TrashDatabase() { }

    public abstract TrashDao trashDao();

    /** Opens the trash database file once; later calls return the same instance. */
    public static TrashDatabase getINSTANCE(Context context) {
        // The local copy of the volatile field lets calls after the first return without locking.
        // The recheck under the class lock keeps concurrent first calls from creating two
        // instances.
        TrashDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (TrashDatabase.class) {
            if (instance == null) {
                TrashDatabase_Impl created = new TrashDatabase_Impl();
                // Passing the application context means the singleton keeps no reference to the
                // caller's own context.
                created.init(new c_2(new FrameworkOpenHelperFactory(), context.getApplicationContext(), "trash_database"));
                instance = created;
            }
            return instance;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
