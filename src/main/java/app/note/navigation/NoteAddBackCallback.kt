/*
 * Intercepts back presses on the new-note screen. It stores a NoteModel built from the title, text
 * and background colour in the fragment. Any typed text in either field leads to a discard prompt;
 * otherwise the user returns to the note list.
 */
package app.note.navigation

import android.graphics.drawable.ColorDrawable
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.ui.swipe.SnackbarUtil
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.NoteModel
import com.lordavo.anothernote.ui.note.NoteAddFragment

class NoteAddBackCallback(
    private val fragment: NoteAddFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // The colour is read from the root view's background, so this throws unless that
        // background is a ColorDrawable.
        fragment.currentItem =
            NoteModel(
                0,
                fragment.binding!!.titleEditText.text.toString(),
                fragment.binding!!.noteEditText.text.toString(),
                (fragment.binding!!.mainRoot.background as ColorDrawable).color
            )
        // Ask before discarding typed text; leave directly when both fields are empty
        if (fragment.currentItem.title != "" || fragment.currentItem.description != "") {
            // A title of a single space still triggers the prompt, because the fields are compared
            // with the empty string without trimming.
            SnackbarUtil.show(
                "note_add_discard",
                fragment.requireContext(), fragment.requireView()
            )
        } else {
            fragment.findNavController().navigate(R.id.action_noteAddFragment_to_noteFragment, null)
        }
    }
}
