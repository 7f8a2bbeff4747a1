/*
 * Shows a blank note editor and turns its contents into a new note. onCreateView inflates the
 * binding, registers a back-press callback tied to the view lifecycle and turns on the options
 * menu, whose save and color items onCreateOptionsMenu then enables and shows. Choosing save reads
 * the title, body and root background color from the binding, builds a NoteModel, passes it to
 * NoteViewModel.insertItem and navigates to the note list. Choosing color hands the root view and
 * the activity toolbar to SnackbarUtil.changeColor.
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
import app.databinding2.NoteAddFragmentBinding
import app.note.navigation.NoteAddBackCallback
import app.ui.swipe.SnackbarUtil
import app.viewmodel.NoteViewModel
import com.lordavo.anothernote.R
import com.lordavo.anothernote.data.models.NoteModel

// fragment class for adding notes
class NoteAddFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so it is created on first access and survives
     * configuration changes of this fragment.
     */
    private val viewModel: NoteViewModel by viewModels()

    lateinit var currentItem: NoteModel
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no view after it
     * is gone; the menu handlers use !!, which throws if they run outside that window.
     */
    var binding: NoteAddFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NoteAddFragmentBinding.inflate(inflater, container, false)
        // Passing viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack callbacks.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            NoteAddBackCallback(this, true)
        )
        binding.lifecycleOwner = this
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
            R.id.menu_note_save -> {
                val binding = this.binding!!
                val titleEditText = binding.titleEditText.text.toString()
                val noteEditText = binding.noteEditText.text.toString()
                // The cast requires the root background to be a ColorDrawable; any other drawable
                // throws ClassCastException here.
                val colorDrawable = binding.mainRoot.background as ColorDrawable
                val noteColor = colorDrawable.color
                // A new note gets id 0, while the update screen reuses the existing id.
                currentItem = NoteModel(
                    0,
                    titleEditText,
                    noteEditText,
                    noteColor
                )
                viewModel.insertItem(currentItem)
                findNavController().navigate(R.id.action_noteAddFragment_to_noteFragment)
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
        }
        // Returns false on every path, so even a handled item is reported as not consumed.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_note, menu)
        menu.findItem(R.id.menu_note_save).isEnabled = true
        menu.findItem(R.id.menu_note_save).isVisible = true
        menu.findItem(R.id.menu_note_color).isEnabled = true
        menu.findItem(R.id.menu_note_color).isVisible = true
    }
}
