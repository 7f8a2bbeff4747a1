/*
 * Inserts one ArchiveModel as a Callable returning Unit by passing it to the DAO's insertion
 * adapter between db.c() and db.g(); an id of 0 becomes NULL in the SQL.
 */
package app.data.archive;

import com.lordavo.anothernote.data.models.ArchiveModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Callable Insertion Archive Model
 */
@SuppressWarnings("unchecked")
public class ArchiveInsertCallable implements Callable {

    public final ArchiveDaoImpl dao;
    public final ArchiveModel archive;

    public ArchiveInsertCallable(ArchiveDaoImpl dao, ArchiveModel archive) {
        this.dao = dao;
        this.archive = archive;
    }

    @Override
    public Object call() {
        dao.db.c();
        try {
            dao.__insertionAdapterOfArchiveModel.e(archive);
            // This line is reached only when e() returns normally, and g() in finally runs in both
            // cases.
            dao.db.l();
            return Unit.INSTANCE;
        } finally {
            dao.db.g();
        }
    }
}
