// Stand-in for Room's SharedSQLiteStatement: a statement compiled once and reused while free
// (a = in-use flag, c = the cached statement); a caller that finds it in use gets a fresh one.
package e.u;

import e.w.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class p {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f_2 c;
    private final k database;

    public p(k database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String b();

    /** Acquire: the cached statement if free (compiling it on first use), else a fresh one. */
    public f_2 a() {
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = compile();
            }
            return c;
        }
        return compile();
    }

    /** Release: frees the cached statement for reuse; closes a fresh one. */
    public void c(f_2 stmt) {
        if (stmt == c) {
            a.set(false);
        } else {
            stmt.e.close();
        }
    }

    private f_2 compile() {
        return database.open().compileStatement(b());
    }
}
