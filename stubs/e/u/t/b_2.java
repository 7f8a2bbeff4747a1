// Stand-in for Room's DBUtil: dropping FTS sync triggers after a migration, and running a query.
package e.u.t;

import android.database.Cursor;
import android.os.CancellationSignal;

import e.u.k;
import e.u.m;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** Drops every trigger whose name starts with room_fts_content_sync_. */
    public static void a(e.w.a.b_2 db) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'", null, null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String name : names) {
            if (name.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + name);
            }
        }
    }

    /**
     * Runs query on the open database. maybeCopy is accepted but not acted on: the cursor is
     * returned as the database gives it.
     */
    public static Cursor b(k db, m query, boolean maybeCopy, CancellationSignal signal) {
        return db.open().query(query.sql, query.args, signal);
    }
}
