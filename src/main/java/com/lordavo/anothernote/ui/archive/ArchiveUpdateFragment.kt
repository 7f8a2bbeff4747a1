/*
 * Edits one archived note taken from the navigation arguments. onCreateView paints the toolbar in
 * the note's colour and builds ArchiveModel, NoteModel and TrashModel copies with the same id,
 * title, description and colour for the move actions. It also registers a back callback tied to
 * the view lifecycle. Saving builds a new ArchiveModel from the edited fields and the background
 * colour, stores it through ArchiveViewModel and returns to the archive list.
 */
package com.lordavo.anothernote.ui.archive

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.archive.navigation.ArchiveUpdateBackCallback
import app.archive.navigation.ArchiveUpdateFragmentArgs
import app.databinding2.ArchiveUpdateFragmentBinding
import app.ui.swipe.SnackbarUtil
import app.viewmodel.ArchiveViewModel
import app.viewmodel.NoteActionViewModel
import app.viewmodel.updateItem
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.ArchiveModel
import com.lordavo.anothernote.data.models.NoteModel
import com.lordavo.anothernote.data.models.TrashModel

// An archived note: edit and save it, unarchive it or move it to the trash
class ArchiveUpdateFragment : Fragment() {
    private val viewModel: ArchiveViewModel by viewModels()
    private val moveViewModel: NoteActionViewModel by viewModels()

    /**
     * Set only when the user saves; reading it before then throws, as for any unset lateinit.
     */
    lateinit var currentItem: ArchiveModel
    private val args: ArchiveUpdateFragmentArgs by navArgs()

    /**
     * Built once from the arguments, so the move actions carry the note as it arrived, not the
     * unsaved edits in the text fields.
     */
    lateinit var archiveItem: ArchiveModel
    private lateinit var noteItem: NoteModel
    private lateinit var trashItem: TrashModel

    /**
     * Non-null only between onCreateView and onDestroyView; the menu handlers assert it with !!.
     */
    var binding: ArchiveUpdateFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ArchiveUpdateFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(args)
        // A null activity skips the tint without error.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(args.currentItem.color)

        val item = args.currentItem
        archiveItem = ArchiveModel(item.id, item.title, item.description, item.color)
        noteItem = NoteModel(item.id, item.title, item.description, item.color)
        trashItem = TrashModel(item.id, item.title, item.description, item.color)

        // Owned by viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            ArchiveUpdateBackCallback(this, true)
        )
        this.binding = binding
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_note_update -> {
                val binding = this.binding!!
                // Keeps the id from the arguments, so the saved model has the original id. The
                // cast needs mainRoot's background to be a ColorDrawable, which changeColor sets.
                currentItem = ArchiveModel(
                    args.currentItem.id,
                    binding.titleEditText.text.toString(),
                    binding.updateEditText.text.toString(),
                    (binding.mainRoot.background as ColorDrawable).color
                )
                viewModel.updateItem(currentItem)
                SnackbarUtil.showSnackbar(requireContext(), R.string.update_successful)
                findNavController().navigate(R.id.action_archiveUpdateFragment_to_archiveFragment)
            }
            R.id.menu_note_color -> SnackbarUtil.changeColor(
                binding!!.mainRoot,
                activity?.findViewById(R.id.toolbar),
                requireContext()
            )
            // Both moves return to the archive list themselves.
            R.id.menu_note_unarchive -> moveViewModel.showMoveSnackbar(
                "archive_to_note", noteItem, archiveItem, trashItem, requireView()
            )
            R.id.menu_note_delete -> moveViewModel.showMoveSnackbar(
                "archive_to_trash", noteItem, archiveItem, trashItem, requireView()
            )
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_note, menu)
        // Four actions of menu_note are turned on here; any others keep the state the menu
        // resource gives them.
        for (id in intArrayOf(R.id.menu_note_update, R.id.menu_note_color, R.id.menu_note_unarchive, R.id.menu_note_delete)) {
            menu.findItem(id).setEnabled(true).isVisible = true
        }
    }

    companion object {
        /**
         * Gives code outside the class read access to the value of the private navArgs delegate.
         */
        fun argsOf(fragment: ArchiveUpdateFragment): ArchiveUpdateFragmentArgs = fragment.args
    }
}
