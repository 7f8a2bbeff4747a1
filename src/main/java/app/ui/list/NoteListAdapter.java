/*
 * Adapts the notes to data-bound rows, with setNotes as the way in. setNotes diffs the held list
 * against the new one, swaps the reference and then notifies, so getItemCount and onBindViewHolder
 * already read the new list when the updates arrive.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerviewNoteBinding;

import com.lordavo.anothernote.data.models.NoteModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * RecyclerView Adapter, that creates and binds views for each note.
 */
public final class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.NoteViewHolder> {

    /**
     * Held by reference as passed, not copied. It is empty at start, so the first setNotes reports
     * every row as inserted.
     */
    public List<NoteModel> notes = CollectionsKt.emptyList();

    /** Replaces the rows, telling the list only what changed. */
    public void setNotes(List<NoteModel> newNotes) {
        // The old list goes first and the new one second; the diff must be taken before notes is
        // reassigned.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NoteDiffCallback(notes, newNotes));
        notes = newNotes;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        holder.binding.setItem(notes.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteViewHolder(RecyclerviewNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerviewNoteBinding binding;

        public NoteViewHolder(RecyclerviewNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
