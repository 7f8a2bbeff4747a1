/*
 * Gives the trash screens one LiveData list of trash_table rows, newest id first. Insert, delete
 * and clear each run a trash callable directly on the calling thread. These operations rely on
 * TrashDaoImpl's database handle and prepared statements.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import app.data.trash.DeleteAllTrashCallable;
import app.data.trash.DeleteTrashCallable;
import app.data.trash.InsertTrashCallable;
import app.data.trash.QueryTrashCallable;
import app.data.trash.TrashDao;
import app.data.trash.TrashDaoImpl;

import com.lordavo.anothernote.data.models.TrashModel;

import e.u.m;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrashRepository {

    public final TrashDao trashDao;

    public final LiveData<List<TrashModel>> trashes;

    /**
     * The cast requires a TrashDaoImpl. QueryTrashCallable turns the rows of the id-descending
     * query into TrashModel objects for the list.
     */
    public TrashRepository(TrashDao trashDao) {
        Intrinsics.checkNotNullParameter(trashDao, "trashDao");
        this.trashDao = trashDao;
        final TrashDaoImpl daoImpl = (TrashDaoImpl) trashDao;
        final m query = m.c("SELECT * FROM trash_table ORDER BY id DESC", 0);
        this.trashes = daoImpl.database.e_4.b(new String[]{"trash_table"}, false, new QueryTrashCallable(daoImpl, query));
    }

    public LiveData<List<TrashModel>> getTrashes() {
        return trashes;
    }

    public void insertItem(TrashModel trash) {
        new InsertTrashCallable((TrashDaoImpl) trashDao, trash).call();
    }

    public void deleteItem(TrashModel trash) {
        new DeleteTrashCallable((TrashDaoImpl) trashDao, trash).call();
    }

    /**
     * Removes every row of trash_table through the DAO's shared delete-all statement.
     */
    public void deleteDatabase() {
        new DeleteAllTrashCallable((TrashDaoImpl) trashDao).call();
    }
}
