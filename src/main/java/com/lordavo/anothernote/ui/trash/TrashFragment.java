/*
 * Shows trashed notes in a two-column staggered grid and offers an empty-trash action. The
 * constructor sets up lazy holders for the TrashViewModel, the NoteActionViewModel and the
 * adapter, with both view models scoped to this fragment. onCreateView binds the layout and
 * observes the trash items for the view's lifetime. Each emission updates the loading state and
 * sends a DiffUtil diff into the adapter. The menu handler asks the NoteActionViewModel to show
 * the empty dialog and puts in a fresh item animator.
 */
package com.lordavo.anothernote.ui.trash;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding2.TrashFragmentBinding;
import app.ui.list.TrashAdapter;
import app.ui.list.TrashDiffCallback;
import app.viewmodel.NoteActionViewModel;
import app.viewmodel.TrashViewModel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class TrashFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public TrashFragmentBinding binding;
    public RecyclerView recyclerView;
    public final Lazy dataViewModel;
    public final Lazy trashViewModel;
    /**
     * Built on first access and kept for the fragment's life, so the adapter and its list survive
     * when the view is recreated.
     */
    public final Lazy adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = TrashFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        ((TrashViewModel) dataViewModel.getValue()).getTrashItems().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List data = (List) value;
                NoteActionViewModel viewModel = getViewModel();
                // Set to whether the list is empty: three items give false, and zero items give
                // true.
                viewModel.loadingState.setValue(data.isEmpty());

                TrashAdapter trashAdapter = (TrashAdapter) TrashFragment.this.adapter.getValue();
                // The old list is read before it is replaced, so the diff describes the step from
                // what the adapter showed to the new data.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TrashDiffCallback(trashAdapter.trashes, data));
                trashAdapter.trashes = data;
                diffResult.dispatchUpdatesTo(trashAdapter);
            }
        });

        this.recyclerView = binding.trashRecyclerView;
        recyclerView.setAdapter((TrashAdapter) adapter.getValue());
        // Two vertical columns, with items of unequal height packed into whichever column is
        // shorter.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Keep this value in step with the reset in onOptionsItemSelected.
        itemAnimator.setAddDuration(300L);
        recyclerView.setItemAnimator(itemAnimator);

        // Show menu.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped here, and onCreateView builds a new one when the view is created
        // again.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.lordavo.anothernote.R.id.menu_main_empty_trash) {
            NoteActionViewModel viewModel = getViewModel();
            // requireContext throws if the fragment is detached; the context is passed to
            // showEmptyDialog.
            Context context = requireContext();
            viewModel.showEmptyDialog(context, "trash_to_empty");

            // Reset the item animator.
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(300L);
            recyclerView.setItemAnimator(itemAnimator);
        }
        // Returning false even for the handled item lets normal menu handling continue elsewhere.
        return false;
    }

    public TrashFragment() {
        Function0<Fragment> dataOwner = () -> this;
        // The store comes from this fragment, so the TrashViewModel persists across view
        // recreation until the fragment itself is destroyed.
        dataViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrashViewModel.class), () -> ((ViewModelStoreOwner) dataOwner.invoke()).getViewModelStore(), null);
        Function0<Fragment> trashOwner = () -> this;
        trashViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoteActionViewModel.class), () -> ((ViewModelStoreOwner) trashOwner.invoke()).getViewModelStore(), null);
        adapter = LazyKt.lazy(() -> new TrashAdapter());
    }

    public final NoteActionViewModel getViewModel() {
        return (NoteActionViewModel) trashViewModel.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.lordavo.anothernote.R.menu.menu_main, menu);
        // Both items are forced to be enabled and visible, whatever the menu resource sets for
        // them.
        menu.findItem(com.lordavo.anothernote.R.id.menu_main_overflow).setEnabled(true).setVisible(true);
        menu.findItem(com.lordavo.anothernote.R.id.menu_main_empty_trash).setEnabled(true).setVisible(true);
    }
}
