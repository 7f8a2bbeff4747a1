/*
 * Clears archive_table as a Callable that returns Unit: it gets an f_2 from the DAO's
 * clearStatement, whose b() text is DELETE FROM archive_table, and runs it between db.c() and
 * db.g().
 */
package app.data.archive;

import e.w.a.f.f_2;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Callable Archive Clear
 */
@SuppressWarnings("unchecked")
public class ArchiveClearCallable implements Callable {

    public final ArchiveDaoImpl dao;

    public ArchiveClearCallable(ArchiveDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        f_2 _stmt = dao.clearStatement.a();
        dao.db.c();
        try {
            _stmt.a();
            // l() runs only if _stmt.a() did not throw, while g() in finally runs either way.
            dao.db.l();
            return Unit.INSTANCE;
        } finally {
            dao.db.g();
            // The f_2 goes back to clearStatement.c after g(), even on failure, so each a() call
            // is paired.
            dao.clearStatement.c(_stmt);
        }
    }


}
