/*
 * Lists the notes. NoteViewModel supplies them, and NoteActionViewModel holds loadingState and
 * runs the move and empty actions; both come from the fragment's own ViewModelStore. Each new list
 * updates loadingState and reaches the NoteListAdapter through setNotes. Two ItemTouchHelpers call
 * moveNote on a swipe, which looks the note up in the adapter's current list and hands it to
 * NoteActionViewModel.
 */
package com.lordavo.anothernote.ui.note;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding2.NoteFragmentBinding;
import app.ui.list.NoteListAdapter;
import app.ui.swipe.NoteSwipeCallback;
import app.viewmodel.NoteActionViewModel;
import app.viewmodel.NoteViewModel;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.ArchiveModel;
import com.lordavo.anothernote.data.models.NoteModel;
import com.lordavo.anothernote.data.models.TrashModel;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

/**
 * Shows the notes in a two-column grid, built as TrashFragment is; swipes archive or trash a note.
 */
public final class NoteFragment extends Fragment {
    public NoteFragmentBinding binding;
    public RecyclerView recyclerView;
    public final Lazy dataViewModel;
    public final Lazy noteViewModel;
    /**
     * The Lazy lives as long as the fragment, so the same adapter and its last list serve every
     * view the fragment creates.
     */
    public final Lazy adapter;

    public NoteFragment() {
        dataViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoteViewModel.class), () -> getViewModelStore(), null);
        noteViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoteActionViewModel.class), () -> getViewModelStore(), null);
        adapter = LazyKt.lazy(() -> new NoteListAdapter());
    }

    public final NoteActionViewModel getViewModel() {
        return (NoteActionViewModel) noteViewModel.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NoteFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        ((NoteViewModel) dataViewModel.getValue()).getAllNotes().observe(getViewLifecycleOwner(), notes -> {
            // loadingState receives true exactly when the new list is empty.
            getViewModel().loadingState.setValue(notes.isEmpty());
            ((NoteListAdapter) adapter.getValue()).setNotes((List<NoteModel>) notes);
        });

        recyclerView = binding.noteRecyclerView;
        recyclerView.setAdapter((NoteListAdapter) adapter.getValue());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A right swipe archives and a left swipe trashes. Each helper gets its own direction,
        // type string, background colour and icon, and both are attached to the same RecyclerView.
        new ItemTouchHelper(new NoteSwipeCallback(this, ItemTouchHelper.RIGHT, "note_to_archive",
                R.color.swipeArchiveColor, R.drawable.ic_archive)).attachToRecyclerView(recyclerView);
        new ItemTouchHelper(new NoteSwipeCallback(this, ItemTouchHelper.LEFT, "note_to_trash",
                R.color.swipeTrashColor, R.drawable.ic_delete)).attachToRecyclerView(recyclerView);

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /** Moves the note at position out of the list, as type says, with an Undo. */
    public void moveNote(String type, int position) {
        // The position comes from the swiped holder, so it indexes the list the adapter shows now:
        // swiping the third row reads notes.get(2).
        NoteModel note = ((NoteListAdapter) adapter.getValue()).notes.get(position);
        // Both copies take the note's id, title, description and colour, so all three models
        // passed here carry the same values, with recyclerView as the view argument.
        getViewModel().showMoveSnackbar(type, note,
                new ArchiveModel(note.id, note.title, note.description, note.color),
                new TrashModel(note.id, note.title, note.description, note.color), recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view's binding is not held.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_main_delete_all) {
            getViewModel().showEmptyDialog(requireContext(), "note_to_empty");
        }
        // Returns false for every item, so it never consumes a selection.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.menu_main_overflow).setEnabled(true).setVisible(true);
        menu.findItem(R.id.menu_main_delete_all).setEnabled(true).setVisible(true);
    }
}
