/*
 * Adapts the archived notes to a grid of data-bound rows. Its archives list starts empty, so the
 * count is zero until ArchiveFragment assigns a list and dispatches its own diff; the adapter
 * itself never calls any notify method.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerviewArchiveBinding;

import com.lordavo.anothernote.data.models.ArchiveModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * RecyclerView Adapter, that creates and binds views for each archived note.
 */
public final class ArchiveAdapter extends RecyclerView.Adapter<ArchiveAdapter.ArchiveViewHolder> {

    public List<ArchiveModel> archives = CollectionsKt.emptyList();

    @Override
    public void onBindViewHolder(ArchiveViewHolder holder, int position) {
        // Sets the row's item, then runs the bindings at once, so the row shows its note in this
        // layout pass rather than a frame later.
        holder.binding.setItem(archives.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public ArchiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArchiveViewHolder(RecyclerviewArchiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return archives.size();
    }

    public static final class ArchiveViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerviewArchiveBinding binding;

        public ArchiveViewHolder(RecyclerviewArchiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
