package app.notes.core.ui.trash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.TrashModel

/**
 * Opens a trashed note; TrashUpdateFragmentArgs reads it under the same "currentItem" key.
 */
data class TrashToTrashUpdateAction(
    val currentItem: TrashModel
) : NavDirections {
    override fun getActionId(): Int = R.id.action_trashFragment_to_trashUpdateFragment

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("currentItem", currentItem) }
}
