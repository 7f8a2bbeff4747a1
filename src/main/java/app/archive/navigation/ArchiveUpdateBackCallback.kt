/*
 * Intercepts back presses on the archive edit screen. It rebuilds the item from the screen's views
 * and compares it with the item the screen was opened with. A difference shows a discard prompt;
 * no difference navigates straight back to the archive list.
 */
package app.archive.navigation

import android.graphics.drawable.ColorDrawable
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.ui.swipe.SnackbarUtil
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.ArchiveModel
import com.lordavo.anothernote.ui.archive.ArchiveUpdateFragment

class ArchiveUpdateBackCallback(
    private val fragment: ArchiveUpdateFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        val args = ArchiveUpdateFragment.argsOf(fragment)
        // The id comes from the navigation arguments, so only title, text and colour can differ.
        // binding!! throws once the view is destroyed, and the cast throws if the root background
        // is not a ColorDrawable.
        fragment.currentItem =
            ArchiveModel(
                args.currentItem.id,
                fragment.binding!!.titleEditText.text.toString(),
                fragment.binding!!.updateEditText.text.toString(),
                (fragment.binding!!.mainRoot.background as ColorDrawable).color
            )
        // Ask before discarding edits; leave directly when nothing changed
        if (fragment.currentItem != fragment.archiveItem) {
            // The prompt is looked up by its string key, so the key must match one that
            // SnackbarUtil knows.
            SnackbarUtil.show(
                "archive_discard",
                fragment.requireContext(), fragment.requireView()
            )
        } else {
            fragment.findNavController().navigate(
                R.id.action_archiveUpdateFragment_to_archiveFragment,
                null
            )
        }
    }
}
