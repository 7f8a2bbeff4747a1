/*
 * Updates one ArchiveModel as a Callable returning Unit by passing it to the DAO's update adapter
 * between db.c() and db.g(); the row is matched on the model's id.
 */
package app.data.archive;

import com.lordavo.anothernote.data.models.ArchiveModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Callable Updated Archive Note
 */
@SuppressWarnings("unchecked")
public class ArchiveUpdateCallable implements Callable {

    public final ArchiveDaoImpl dao;
    public final ArchiveModel archive;

    public ArchiveUpdateCallable(ArchiveDaoImpl dao, ArchiveModel archive) {
        this.dao = dao;
        this.archive = archive;
    }

    @Override
    public Object call() {
        dao.db.c();
        try {
            dao.__updateAdapterOfArchiveModel.e(archive);
            // This line runs only after e() succeeds, and g() in finally runs whether or not it
            // did.
            dao.db.l();
            return Unit.INSTANCE;
        } finally {
            dao.db.g();
        }
    }
}
