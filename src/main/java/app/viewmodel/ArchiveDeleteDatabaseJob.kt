package app.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes all [ArchiveModel] on the database.
 */
fun ArchiveViewModel.deleteDatabase() {
    // Returns at once, before the repository finishes deleting.
    viewModelScope.launch(Dispatchers.IO) {
        repository.deleteDatabase()
    }
}
