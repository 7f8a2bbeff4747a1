/*
 * Turns a swipe on a note row into a move. The constructor resolves the background colour and icon
 * from resource ids with the fragment's context, so the fragment must be attached. onSwiped hands
 * type and the row's adapter position to NoteFragment.moveNote.
 */
package app.ui.swipe;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavo.anothernote.ui.note.NoteFragment;

/** Moves a note swiped in its direction, as type says ("note_to_archive" or "note_to_trash"). */
public final class NoteSwipeCallback extends SwipeActionCallback {
    public final NoteFragment fragment;
    public final String type;

    public NoteSwipeCallback(NoteFragment fragment, int swipeDirection, String type, int colorId, int iconId) {
        super(swipeDirection,
                new ColorDrawable(ContextCompat.getColor(fragment.requireContext(), colorId)),
                ContextCompat.getDrawable(fragment.requireContext(), iconId),
                fragment.requireContext());
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dragging rows to reorder them is refused.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        fragment.moveNote(type, viewHolder.getAdapterPosition());
    }
}
