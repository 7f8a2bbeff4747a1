// Stand-in for the framework SupportSQLiteOpenHelper: an android.database.sqlite.SQLiteOpenHelper
// whose database file is the configuration's name in the app's database folder, and whose
// configure/create/upgrade/downgrade/open steps go to the configuration's callback.
package e.w.a.f;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import e.w.a.c_2;

public final class FrameworkOpenHelper implements c_2 {
    private final SQLiteOpenHelper helper;
    // Written e.w.a.f.a in full: inside this class the simple name a is c_2's callback type.
    private e.w.a.f.a wrapped;

    public FrameworkOpenHelper(c_2.b_2 configuration) {
        final c_2.a callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    /** One wrapper per underlying database object, so the callbacks and callers see the same one. */
    private synchronized e.w.a.f.a wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.e != db) {
            wrapped = new e.w.a.f.a(db);
        }
        return wrapped;
    }

    @Override
    public e.w.a.b_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
