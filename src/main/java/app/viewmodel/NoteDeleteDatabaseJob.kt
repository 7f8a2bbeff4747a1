package app.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes all [NoteModel] on the database.
 */
fun NoteViewModel.deleteDatabase() {
    // Returns before every note is removed; cancelled if the view model clears.
    viewModelScope.launch(Dispatchers.IO) {
        repository.deleteDatabase()
    }
}
