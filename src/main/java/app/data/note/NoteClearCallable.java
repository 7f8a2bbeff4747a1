/*
 * Clears note_table as a Callable that returns Unit: it gets an f_2 from clearStatement, whose b()
 * text is DELETE FROM note_table, and runs it between db.c() and db.g().
 */
package app.data.note;

import e.w.a.f.f_2;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Callable Notes Clear
 */
@SuppressWarnings("unchecked")
public class NoteClearCallable implements Callable {

    public final NoteDaoImpl dao;

    public NoteClearCallable(NoteDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        f_2 statement = dao.clearStatement.a();
        dao.db.c();
        try {
            statement.a();
            dao.db.l();
            return Unit.INSTANCE;
        } finally {
            dao.db.g();
            // The f_2 goes back to clearStatement.c after g(), on failure too, matching the a()
            // call.
            dao.clearStatement.c(statement);
        }
    }


}
