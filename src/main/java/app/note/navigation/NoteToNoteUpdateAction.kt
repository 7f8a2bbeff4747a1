/*
 * Describes the move from the note list to the note edit screen, carrying one NoteModel under the
 * "currentItem" key. getArguments decides between Parcelable and Serializable storage, and the
 * edit screen must read that key the same way.
 */
package app.note.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.NoteModel
import java.io.Serializable

data class NoteToNoteUpdateAction(
    val currentItem: NoteModel
) : NavDirections {
    override fun getActionId(): Int = R.id.action_noteFragment_to_noteUpdateFragment

    override fun getArguments(): Bundle {
        return Bundle().apply {
            // The branch depends only on NoteModel's declared class, so it is fixed for every
            // call. Parcelable is preferred when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(NoteModel::class.java)) {
                putParcelable("currentItem", currentItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NoteModel::class.java)) {
                putSerializable("currentItem", currentItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    NoteModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    override fun toString(): String =
        "ActionNoteFragmentToNoteUpdateFragment(currentItem=$currentItem)"
}
