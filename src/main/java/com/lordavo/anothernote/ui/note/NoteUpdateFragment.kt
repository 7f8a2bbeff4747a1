/*
 * Edits an existing note passed in through navigation arguments, and lets the user update,
 * recolor, share, archive or delete it. onCreateView binds the arguments into the layout, tints
 * the activity toolbar with the note's color, observes all notes to feed the adapter and the
 * loading flag, and copies the argument note into a NoteModel, an ArchiveModel and a TrashModel.
 * These copies are made once per view creation, so archive and delete act on the note as it
 * arrived, not on unsaved edits. Update instead reads the current fields and background color from
 * the binding but keeps the original id. Every action except color and share then navigates back
 * to the note list.
 */
package com.lordavo.anothernote.ui.note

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
import app.databinding2.NoteUpdateFragmentBinding
import app.note.navigation.NoteUpdateBackCallback
import app.note.navigation.NoteUpdateFragmentArgs
import app.ui.list.NoteListAdapter
import app.ui.swipe.SnackbarUtil
import app.viewmodel.NoteActionViewModel
import app.viewmodel.NoteViewModel
import app.viewmodel.updateItem
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.ArchiveModel
import com.lordavo.anothernote.data.models.NoteModel
import com.lordavo.anothernote.data.models.TrashModel

class NoteUpdateFragment : Fragment() {
    private val viewModel: NoteViewModel by viewModels()
    private val moveViewModel: NoteActionViewModel by viewModels()

    lateinit var currentItem: NoteModel
    /**
     * Supplies currentItem, whose id, title, description and color feed every copy and action
     * below.
     */
    private val args: NoteUpdateFragmentArgs by navArgs()

    lateinit var noteItem: NoteModel
    private lateinit var archiveItem: ArchiveModel
    private lateinit var trashItem: TrashModel

    var binding: NoteUpdateFragmentBinding? = null

    // adapter instance
    private val adapter: NoteListAdapter by lazy { NoteListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NoteUpdateFragmentBinding.inflate(inflater, container, false)
        // The navigation arguments object, not a ViewModel, is what gets bound into the layout
        // here.
        binding.setViewModel(args)

        // set toolbar color
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        // With no activity or no toolbar view, the safe call skips the tint.
        toolbar?.setBackgroundColor(args.currentItem.color)

        // Observed with viewLifecycleOwner, so the observer goes away with the view; an empty list
        // sets loadingState to true.
        viewModel.allNotes.observe(viewLifecycleOwner) { note ->
            moveViewModel.loadingState.value = note.isEmpty()
            adapter.setNotes(note)
        }

        // All three copies share the argument id, title, description and color; archive and delete
        // pass all three to showMoveSnackbar along with an action string.
        noteItem = NoteModel(
            args.currentItem.id,
            args.currentItem.title,
            args.currentItem.description,
            args.currentItem.color
        )

        archiveItem = ArchiveModel(
            args.currentItem.id,
            args.currentItem.title,
            args.currentItem.description,
            args.currentItem.color
        )

        trashItem = TrashModel(
            args.currentItem.id,
            args.currentItem.title,
            args.currentItem.description,
            args.currentItem.color
        )

        getActivity()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            NoteUpdateBackCallback(this, true)
        )
        this.binding = binding
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_note_update -> {
                val binding = this.binding!!

                // The id comes from the arguments, not the edit fields, so the update targets the
                // note that opened this screen.
                val noteId = args.currentItem.id
                val titleEditText = binding.titleEditText.text.toString()
                val noteEditText = binding.noteEditText.text.toString()
                // The cast requires the root background to be a ColorDrawable; any other drawable
                // throws ClassCastException.
                val colorDrawable = binding.mainRoot.background as ColorDrawable
                val noteColor = colorDrawable.color
                currentItem = NoteModel(
                    noteId,
                    titleEditText,
                    noteEditText,
                    noteColor,
                )
                // update and notify user to show that everything went well
                viewModel.updateItem(currentItem)
                // The message is shown right after the update call returns.
                SnackbarUtil.showSnackbar(requireContext(), R.string.update_successful)
                findNavController().navigate(R.id.action_noteUpdateFragment_to_noteFragment)
            }
            R.id.menu_note_color -> {
                val view = binding!!.mainRoot
                val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
                val context = requireContext()
                SnackbarUtil.changeColor(
                    view,
                    toolbar,
                    context
                )
            }
            R.id.menu_note_share -> {
                // Uses the description from the arguments, so edits not yet saved are not shared.
                val description = args.currentItem.description
                SnackbarUtil.share(requireContext(), description)
            }
            R.id.menu_note_archive -> {
                moveViewModel.showMoveSnackbar(
                    "note_to_archive",
                    noteItem,
                    archiveItem,
                    trashItem,
                    requireView()
                )
                // Navigation runs right after showMoveSnackbar, which received the view as it was
                // before leaving.
                findNavController().navigate(R.id.action_noteUpdateFragment_to_noteFragment)
            }
            R.id.menu_note_delete -> {
                moveViewModel.showMoveSnackbar(
                    "note_to_trash",
                    noteItem,
                    archiveItem,
                    trashItem,
                    requireView()
                )
                findNavController().navigate(R.id.action_noteUpdateFragment_to_noteFragment)
            }
        }
        // Returns false on every path, so handled items are still reported as not consumed.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_note, menu)
        menu.findItem(R.id.menu_note_update).isEnabled = true
        menu.findItem(R.id.menu_note_update).isVisible = true
        menu.findItem(R.id.menu_note_archive).isEnabled = true
        menu.findItem(R.id.menu_note_archive).isVisible = true
        menu.findItem(R.id.menu_note_color).isEnabled = true
        menu.findItem(R.id.menu_note_color).isVisible = true
        menu.findItem(R.id.menu_note_share).isEnabled = true
        menu.findItem(R.id.menu_note_share).isVisible = true
        menu.findItem(R.id.menu_note_delete).isEnabled = true
        menu.findItem(R.id.menu_note_delete).isVisible = true
    }

    companion object {
        /**
         * Exposes the private navArgs delegate to callers that hold the fragment.
         */
        fun argsOf(fragment: NoteUpdateFragment): NoteUpdateFragmentArgs = fragment.args
    }
}
