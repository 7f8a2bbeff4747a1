/*
 * Lists archived notes. Two view models come from the fragment's own ViewModelStore:
 * ArchiveViewModel supplies the archives, and NoteActionViewModel holds loadingState and shows the
 * empty-archive dialog. Each new list sets loadingState and is diffed into the ArchiveAdapter,
 * which the fragment keeps across view recreations.
 */
package com.lordavo.anothernote.ui.archive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding2.ArchiveFragmentBinding;
import app.ui.list.ArchiveAdapter;
import app.ui.list.ArchiveDiffCallback;
import app.viewmodel.ArchiveViewModel;
import app.viewmodel.NoteActionViewModel;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.ArchiveModel;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

/**
 * Shows archived notes in a two-column grid, built as TrashFragment is.
 */
public final class ArchiveFragment extends Fragment {
    public ArchiveFragmentBinding binding;
    public RecyclerView recyclerView;
    /**
     * Each Lazy is resolved on its first getValue, which happens in onCreateView, not in the
     * constructor.
     */
    public final Lazy dataViewModel;
    public final Lazy archiveViewModel;
    public final Lazy adapter;

    public ArchiveFragment() {
        dataViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ArchiveViewModel.class), () -> getViewModelStore(), null);
        archiveViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoteActionViewModel.class), () -> getViewModelStore(), null);
        // One adapter per fragment instance: the Lazy outlives the view, so a recreated
        // RecyclerView gets the same adapter with its last list.
        adapter = LazyKt.lazy(() -> new ArchiveAdapter());
    }

    public final NoteActionViewModel getViewModel() {
        return (NoteActionViewModel) archiveViewModel.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ArchiveFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        ((ArchiveViewModel) dataViewModel.getValue()).getArchives().observe(getViewLifecycleOwner(), value -> {
            List<ArchiveModel> data = (List<ArchiveModel>) value;
            // True exactly when the archive is empty, for example after the last note leaves it.
            getViewModel().loadingState.setValue(data.isEmpty());
            ArchiveAdapter archiveAdapter = (ArchiveAdapter) adapter.getValue();
            // ArchiveDiffCallback takes the new list first.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ArchiveDiffCallback(data, archiveAdapter.archives));
            // The diff was taken against the old list. The list is replaced before dispatch, so
            // counts and binds seen during the notifications come from the new one: a drop from 3
            // rows to 2 is announced when getItemCount already reports 2.
            archiveAdapter.archives = data;
            diffResult.dispatchUpdatesTo(archiveAdapter);
        });

        recyclerView = binding.archiveRecyclerView;
        recyclerView.setAdapter((ArchiveAdapter) adapter.getValue());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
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
        if (item.getItemId() == R.id.menu_main_delete_all) {
            getViewModel().showEmptyDialog(requireContext(), "archive_to_empty");
        }
        // The item is not consumed, so other handlers still see every item, delete-all included.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.menu_main_overflow).setEnabled(true).setVisible(true);
        menu.findItem(R.id.menu_main_delete_all).setEnabled(true).setVisible(true);
    }
}
