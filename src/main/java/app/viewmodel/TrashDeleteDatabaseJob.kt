/*
 * Clears the trash repository on an IO coroutine, and the call returns before the deletion runs.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes all on [Trash] database.
 */
fun TrashViewModel.deleteDatabase() {
    viewModelScope.launch(Dispatchers.IO) {
        trashRepository.deleteDatabase()
    }
}
