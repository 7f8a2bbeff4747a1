// Stand-in for Room's EntityInsertionAdapter: runs b()'s INSERT with d()'s bindings for an entity.
package e.u;

import e.w.a.f.f_2;

public abstract class e_2<T> extends p {
    public e_2(k database) {
        super(database);
    }

    /** Binds entity's values to stmt. */
    public abstract void d(f_2 stmt, T entity);

    /** Inserts entity. */
    public final void e(T entity) {
        f_2 stmt = a();
        try {
            d(stmt, entity);
            stmt.e.executeInsert();
        } finally {
            c(stmt);
        }
    }
}
