/*
 * Holds the archive list for the UI and forwards archive writes to the repository. The dao and
 * repository are built once at construction, and archives is the repository's live list. The write
 * methods return nothing, so the UI sees changes only through that list.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.lordavo.anothernote.data.db.archive.ArchiveDatabase
import com.lordavo.anothernote.data.models.ArchiveModel

import app.data.archive.ArchiveDao
import app.data.repository.ArchiveRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArchiveViewModel(application: Application) : AndroidViewModel(application) {

    private val dao: ArchiveDao
    val repository: ArchiveRepository

    val archives: LiveData<List<ArchiveModel>>

    init {
        val archiveDatabase = ArchiveDatabase.getDatabase(application)
        dao = archiveDatabase.archiveDao()
        repository = ArchiveRepository(dao)
        archives = repository.archives
    }

    /**
     * Returns at once, and the insert runs on the IO dispatcher inside viewModelScope.
     */
    fun insertItem(archiveModel: ArchiveModel) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            repository.insertItem(archiveModel)
        }
    }

    /**
     * Each call starts its own launch, so this delete is not guaranteed to run after a pending
     * insert.
     */
    fun deleteItem(archiveModel: ArchiveModel) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            repository.deleteItem(archiveModel)
        }
    }
}
