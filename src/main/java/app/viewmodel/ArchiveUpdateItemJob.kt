/*
 * Hands an archive update to the repository on an IO coroutine and returns before the write runs.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope

import com.lordavo.anothernote.data.models.ArchiveModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Updates the given [ArchiveModel] in the database.
 */
fun ArchiveViewModel.updateItem(archiveModel: ArchiveModel) {
    viewModelScope.launch(Dispatchers.IO) {
        repository.updateItem(archiveModel)
    }
}
