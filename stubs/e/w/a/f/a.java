// Stand-in for the framework SupportSQLiteDatabase: wraps an android.database.sqlite.SQLiteDatabase
// (field e) and forwards to it.
package e.w.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import e.w.a.b_2;

/**
 * Forwards each call unchanged to the wrapped SQLiteDatabase held in e.
 */
public final class a implements b_2 {
    public final SQLiteDatabase e;

    public a(SQLiteDatabase e) {
        this.e = e;
    }

    @Override
    public void execSQL(String sql) {
        e.execSQL(sql);
    }

    @Override
    public Cursor query(String sql, String[] args, CancellationSignal signal) {
        return e.rawQuery(sql, args, signal);
    }

    @Override
    public f_2 compileStatement(String sql) {
        return new f_2(e.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        e.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        e.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        e.endTransaction();
    }
}
