// Stand-in for the framework SupportSQLiteStatement: wraps a compiled
// android.database.sqlite.SQLiteStatement (field e); callers bind through e directly.
package e.w.a.f;

import android.database.sqlite.SQLiteStatement;

public final class f_2 {
    public final SQLiteStatement e;

    public f_2(SQLiteStatement e) {
        this.e = e;
    }

    /** Executes a statement that returns no rows (e.g. DELETE without a count). */
    public void a() {
        e.execute();
    }
}
