/*
 * Intercepts back presses on the note edit screen. It writes a fresh NoteModel from the views into
 * fragment.currentItem and compares it with fragment.noteItem. Unequal values show a discard
 * prompt; equal values return to the note list without arguments.
 */
package app.note.navigation

import android.graphics.drawable.ColorDrawable
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.ui.swipe.SnackbarUtil
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.NoteModel
import com.lordavo.anothernote.ui.note.NoteUpdateFragment

class NoteUpdateBackCallback(
    private val fragment: NoteUpdateFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        val args = NoteUpdateFragment.argsOf(fragment)
        // The id is kept from the navigation arguments, so a changed id can never cause the
        // prompt. The !! calls throw if the binding was already cleared.
        fragment.currentItem =
            NoteModel(
                args.currentItem.id,
                fragment.binding!!.titleEditText.text.toString(),
                fragment.binding!!.noteEditText.text.toString(),
                (fragment.binding!!.mainRoot.background as ColorDrawable).color
            )
        // Ask before discarding edits; leave directly when nothing changed
        if (fragment.currentItem != fragment.noteItem) {
            SnackbarUtil.show(
                "note_discard",
                fragment.requireContext(), fragment.requireView()
            )
        } else {
            // The null passes no arguments, so the note list screen gets no result from this
            // screen.
            fragment.findNavController().navigate(
                R.id.action_noteUpdateFragment_to_noteFragment,
                null
            )
        }
    }
}
