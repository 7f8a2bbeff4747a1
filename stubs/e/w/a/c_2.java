// Stand-in for SupportSQLiteOpenHelper: opens a database and runs its schema callbacks. Nested:
// a = the callback (version and create/upgrade/open hooks), b_2 = the configuration,
// c = the factory that makes a helper from a configuration.
package e.w.a;

import android.content.Context;

public interface c_2 {
    /** The writable database, opened (and created or upgraded through the callback) on first use. */
    e.w.a.b_2 getWritableDatabase();

    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public void onConfigure(e.w.a.b_2 db) {
        }

        public abstract void onCreate(e.w.a.b_2 db);

        public abstract void onUpgrade(e.w.a.b_2 db, int oldVersion, int newVersion);

        public void onDowngrade(e.w.a.b_2 db, int oldVersion, int newVersion) {
            throw new IllegalStateException("Can't downgrade database from version " + oldVersion
                    + " to " + newVersion);
        }

        public void onOpen(e.w.a.b_2 db) {
        }
    }

    final class b_2 {
        public final Context context;
        /** Database file name in the app's database folder; null for an in-memory database. */
        public final String name;
        public final a callback;

        public b_2(Context context, String name, a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    interface c {
        c_2 a(b_2 configuration);
    }
}
