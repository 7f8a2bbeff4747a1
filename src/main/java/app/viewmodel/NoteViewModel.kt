/*
 * Exposes four live note lists to the UI and forwards note inserts and deletes to the repository
 * on IO coroutines. All four lists come from one repository built at construction. The write
 * methods return nothing, so the UI learns of a change only through those lists.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.lordavo.anothernote.data.db.note.NoteDatabase
import com.lordavo.anothernote.data.models.NoteModel

import app.data.note.NoteDao
import app.data.repository.NoteRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteViewModel(application: Application) : AndroidViewModel(application) {

    private val dao: NoteDao
    val repository: NoteRepository

    val pinnedNotes: LiveData<List<NoteModel>>
    val allNotes: LiveData<List<NoteModel>>
    val archivedNotes: LiveData<List<NoteModel>>
    val trashedNotes: LiveData<List<NoteModel>>

    init {
        val noteDatabase = NoteDatabase.getDatabase(application)
        dao = noteDatabase.noteDao()
        repository = NoteRepository(dao)
        allNotes = repository.notes
        // Each list here is only a repository property taken as it is, and no filtering or sorting
        // happens in this class.
        pinnedNotes = repository.notesSortedByTitle
        archivedNotes = repository.notesSortedById
        trashedNotes = repository.notesSortedByColor
    }

    fun insertItem(noteModel: NoteModel) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            repository.insertItem(noteModel)
        }
    }

    /**
     * Like insertItem, this returns at once, and the two launches are not ordered against each
     * other.
     */
    fun deleteItem(noteModel: NoteModel) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            repository.deleteItem(noteModel)
        }
    }
}
