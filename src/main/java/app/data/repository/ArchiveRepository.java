/*
 * Wraps an ArchiveDao for the archive screens. The constructor prepares a LiveData list of archive
 * rows, newest id first. Each write method builds one archive callable and runs it at once on the
 * calling thread.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import app.data.archive.ArchiveDao;
import app.data.archive.ArchiveDaoImpl;
import app.data.archive.ArchiveClearCallable;
import app.data.archive.ArchiveDeleteCallable;
import app.data.archive.ArchiveInsertCallable;
import app.data.archive.ArchiveQuery;
import app.data.archive.ArchiveUpdateCallable;

import com.lordavo.anothernote.data.models.ArchiveModel;

import e.u.m;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ArchiveRepository {

    public final ArchiveDao archiveDao;

    public final LiveData<List<ArchiveModel>> archives;

    /**
     * Only an ArchiveDaoImpl works here, because any other ArchiveDao makes the cast throw
     * ClassCastException. The query text and the table name archive_table are passed, with an
     * ArchiveQuery, to the DAO's database to produce the list.
     */
    public ArchiveRepository(final ArchiveDao archiveDao) {
        Intrinsics.checkNotNullParameter(archiveDao, "archiveDao");
        this.archiveDao = archiveDao;
        final ArchiveDaoImpl daoImpl = (ArchiveDaoImpl) archiveDao;
        final m query = m.c("SELECT * FROM archive_table ORDER BY id DESC", 0);
        this.archives = daoImpl.db.e_4.b(new String[]{"archive_table"}, false, new ArchiveQuery(daoImpl, query));
    }

    /**
     * Each write calls call() directly, so it finishes or throws before this method returns.
     */
    public void insertItem(ArchiveModel archive) {
        new ArchiveInsertCallable((ArchiveDaoImpl) archiveDao, archive).call();
    }

    public void deleteItem(ArchiveModel archive) {
        new ArchiveDeleteCallable((ArchiveDaoImpl) archiveDao, archive).call();
    }

    public void updateItem(ArchiveModel archive) {
        new ArchiveUpdateCallable((ArchiveDaoImpl) archiveDao, archive).call();
    }

    public void deleteDatabase() {
        new ArchiveClearCallable((ArchiveDaoImpl) archiveDao).call();
    }
}
