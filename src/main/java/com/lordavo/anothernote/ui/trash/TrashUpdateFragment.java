/*
 * Shows one trashed note from the navigation arguments. onCreateView binds the arguments, keeps
 * the TrashModel and a NoteModel copy with the same id, title, description and colour, and tints
 * the toolbar with the note's colour. Taps on either text and the Restore action pass both models
 * to NoteActionViewModel.showMoveSnackbar, with null for the archive item. Delete opens a
 * confirmation dialog whose positive button runs a TrashDeleteHandler built on this fragment.
 */
package com.lordavo.anothernote.ui.trash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding2.FragmentTrashUpdateBinding;
import app.ui.nav.trash.TrashDeleteHandler;
import app.ui.nav.trash.TrashUpdateFragmentArgs;
import app.viewmodel.NoteActionViewModel;
import app.viewmodel.TrashViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.NoteModel;
import com.lordavo.anothernote.data.models.TrashModel;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

/**
 * A trashed note, read-only: restore it or delete it forever; a tap on its text offers Restore.
 */
public final class TrashUpdateFragment extends Fragment {
    public FragmentTrashUpdateBinding binding;
    public final Lazy viewModel;
    public final Lazy moveViewModel;
    /**
     * Both are set in onCreateView; the click listeners and menu actions read them afterwards.
     */
    public TrashModel trashItem;
    public NoteModel noteItem;

    public TrashUpdateFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrashViewModel.class), () -> getViewModelStore(), null);
        moveViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoteActionViewModel.class), () -> getViewModelStore(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrashUpdateBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when the fragment was given no arguments
        // bundle.
        TrashUpdateFragmentArgs args = TrashUpdateFragmentArgs.fromBundle(requireArguments());
        binding.setItem(args);
        trashItem = args.currentItem;
        // Same four values as trashItem; no archive copy is made.
        noteItem = new NoteModel(trashItem.id, trashItem.title, trashItem.description, trashItem.color);
        ((Toolbar) requireActivity().findViewById(R.id.toolbar)).setBackgroundColor(trashItem.color);

        // A trashed note can't be edited: a tap on its text offers to restore it.
        View.OnClickListener editAttempt = view -> ((NoteActionViewModel) moveViewModel.getValue())
                .showMoveSnackbar("trash_to_note_edit", noteItem, null, trashItem, requireView());
        // One listener serves both texts, so either tap makes the same call.
        binding.primaryText.setOnClickListener(editAttempt);
        binding.secondaryText.setOnClickListener(editAttempt);

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // "trash_to_note" here and "trash_to_note_edit" from the text taps are the only two type
        // strings this fragment passes.
        if (item.getItemId() == R.id.menu_note_restore) {
            ((NoteActionViewModel) moveViewModel.getValue())
                    .showMoveSnackbar("trash_to_note", noteItem, null, trashItem, requireView());
        } else if (item.getItemId() == R.id.menu_note_delete) {
            // A new dialog is built on each Delete selection, and the handler runs only from its
            // positive button.
            MaterialDialog dialog = new MaterialDialog(requireContext(), ModalDialog.INSTANCE);
            dialog.icon(R.drawable.ic_delete_forever, null);
            dialog.title(R.string.dialog_delete_forever, null);
            dialog.message(R.string.dialog_delete_confirmation, null, null);
            dialog.positiveButton(R.string.dialog_confirmation, null, new TrashDeleteHandler(this));
            dialog.negativeButton(R.string.dialog_negative, null, null);
            dialog.show();
        }
        // The selection is never consumed.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_note, menu);
        // Only restore and delete are turned on; other menu_note items keep the state the resource
        // gives them.
        menu.findItem(R.id.menu_note_restore).setEnabled(true).setVisible(true);
        menu.findItem(R.id.menu_note_delete).setEnabled(true).setVisible(true);
    }
}
