/*
 * Feeds the trash list to a RecyclerView. onCreateViewHolder inflates a RecyclerviewTrashBinding
 * for each row, and onBindViewHolder sets the TrashModel at the given position on that binding.
 * getItemCount reports the size of trashes, which is the only data source and is read on every
 * bind and count.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerviewTrashBinding;

import com.lordavo.anothernote.data.models.TrashModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * RecyclerView Adapter, that creates and binds views for each note in the trash.
 */
public final class TrashAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so no rows show until a caller assigns a new list. Assigning the field does
     * not by itself notify the adapter.
     */
    public List<TrashModel> trashes = CollectionsKt.emptyList();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only holders created by onCreateViewHolder reach this method. Any other holder type
        // throws ClassCastException.
        final TrashViewHolder viewHolder = (TrashViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // position must lie within trashes, because a position past its end throws
        // IndexOutOfBoundsException.
        final TrashModel trashModel = this.trashes.get(position);
        Intrinsics.checkNotNullParameter(trashModel, "trashModel");
        viewHolder.binding.setItem(trashModel);
        // Applies the new item to the views right away instead of at the next frame, so the row
        // shows this item before it is laid out.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        final RecyclerviewTrashBinding binding = RecyclerviewTrashBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "RecyclerviewTrashBinding\u2026tInflater, parent, false)");
        return new TrashViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.trashes.size();
    }

    /**
     * Keeps the row's binding so each bind can set a new item without looking up views again.
     */
    public final static class TrashViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerviewTrashBinding binding;

        public TrashViewHolder(final RecyclerviewTrashBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
