/*
 * Hands a note update to the repository on an IO coroutine and returns before the write runs.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope

import com.lordavo.anothernote.data.models.NoteModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Updates the given [NoteModel] in the database.
 */
fun NoteViewModel.updateItem(noteModel: NoteModel) {
    viewModelScope.launch(Dispatchers.IO) {
        repository.updateItem(noteModel)
    }
}
