/*
 * Deletes one ArchiveModel as a Callable returning Unit by passing it to the DAO's deletion
 * adapter between db.c() and db.g(); only the model's id reaches the SQL.
 */
package app.data.archive;

import com.lordavo.anothernote.data.models.ArchiveModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Callable Deletion Archive Model
 */
@SuppressWarnings("unchecked")
public class ArchiveDeleteCallable implements Callable {

    public final ArchiveDaoImpl dao;
    public final ArchiveModel archive;

    public ArchiveDeleteCallable(ArchiveDaoImpl dao, ArchiveModel archive) {
        this.dao = dao;
        this.archive = archive;
    }

    @Override
    public Object call() {
        dao.db.c();
        try {
            dao.__deletionAdapterOfArchiveModel.e(archive);
            // This line is skipped if e() throws, and g() in finally still runs.
            dao.db.l();
            return Unit.INSTANCE;
        } finally {
            dao.db.g();
        }
    }
}
