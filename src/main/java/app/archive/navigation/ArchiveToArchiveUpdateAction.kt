/*
 * Describes the move from the archive list to the archive edit screen, carrying one ArchiveModel
 * under the "currentItem" key. The receiving screen must read that key with the same storage type
 * that getArguments chooses at runtime.
 */
package app.archive.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.ArchiveModel
import java.io.Serializable

data class ArchiveToArchiveUpdateAction(
    val currentItem: ArchiveModel
) : NavDirections {
    override fun getActionId(): Int = R.id.action_archiveFragment_to_archiveUpdateFragment

    override fun getArguments(): Bundle {
        return Bundle().apply {
            // The check inspects the declared ArchiveModel class, not the instance, so every call
            // takes the same branch. If the class implements both interfaces, Parcelable wins
            // because it is tested first.
            if (Parcelable::class.java.isAssignableFrom(ArchiveModel::class.java)) {
                putParcelable("currentItem", currentItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ArchiveModel::class.java)) {
                putSerializable("currentItem", currentItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ArchiveModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    override fun toString(): String =
        "ActionArchiveFragmentToArchiveUpdateFragment(currentItem=$currentItem)"
}
