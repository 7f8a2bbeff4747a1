/*
 * Gives the UI access to the trash table. The constructor gets the database instance, builds a
 * repository over its DAO, and keeps the LiveData list that the repository returns. Deletes and
 * inserts run in viewModelScope on the IO dispatcher, so callers return at once.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.TrashRepository
import app.data.trash.TrashDao
import com.lordavo.anothernote.data.db.trash.TrashDatabase
import com.lordavo.anothernote.data.models.TrashModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrashViewModel(application: Application) : AndroidViewModel(application) {
    val trashRepository: TrashRepository
    private val trashDao: TrashDao

    val trashItems: LiveData<List<TrashModel>>

    init {
        val trashDatabase = TrashDatabase.getINSTANCE(application)
        trashDao = trashDatabase.trashDao()
        trashRepository = TrashRepository(trashDao)
        // This is assigned last because it needs the repository built on the line above.
        trashItems = trashRepository.getTrashes()
    }

    fun deleteItem(noteModel: TrashModel) {
        // Each call starts its own coroutine, so a delete and an insert issued quickly may reach
        // the repository in either order. Pending work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            trashRepository.deleteItem(noteModel)
        }
    }

    fun insertItem(trashModel: TrashModel) {
        viewModelScope.launch(Dispatchers.IO) {
            trashRepository.insertItem(trashModel)
        }
    }
}
