// Stand-in for Room's EntityDeletionOrUpdateAdapter: runs b()'s DELETE or UPDATE with d()'s
// bindings for an entity.
package e.u;

import e.w.a.f.f_2;

public abstract class d_2<T> extends p {
    public d_2(k database) {
        super(database);
    }

    /** Binds entity's values to stmt. */
    public abstract void d(f_2 stmt, T entity);

    /** Deletes or updates the row of entity; returns the number of rows changed. */
    public final int e(T entity) {
        f_2 stmt = a();
        try {
            d(stmt, entity);
            return stmt.e.executeUpdateDelete();
        } finally {
            c(stmt);
        }
    }
}
