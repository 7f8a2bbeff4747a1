// Stand-in for SupportSQLiteDatabase: the database a Room open helper hands out. Holds the few
// operations the Room stand-ins use; e.w.a.f.a implements them on android.database.sqlite.
package e.w.a;

import android.database.Cursor;
import android.os.CancellationSignal;

public interface b_2 {
    void execSQL(String sql);

    /** Runs a query with string bind args (may be null), cancellable through signal (may be null). */
    Cursor query(String sql, String[] args, CancellationSignal signal);

    e.w.a.f.f_2 compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
