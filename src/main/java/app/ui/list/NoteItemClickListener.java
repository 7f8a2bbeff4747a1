/*
 * Navigates from the note list to the update screen for the clicked note.
 */
package app.ui.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.note.navigation.NoteToNoteUpdateAction;

import com.lordavo.anothernote.data.models.NoteModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for clicks on notes in the recyclerView.
 */
public final class NoteItemClickListener implements View.OnClickListener {

    public final NoteModel note;
    public final ConstraintLayout layout;

    public NoteItemClickListener(final NoteModel note, final ConstraintLayout layout) {
        this.note = note;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        // The null check runs at click time, so a listener built with a null note fails only when
        // it is clicked.
        final NoteModel currentItem = note;
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        final NoteToNoteUpdateAction action = new NoteToNoteUpdateAction(currentItem);
        // The action wraps the stored NoteModel. The controller is looked up from the row layout,
        // which must be inside a navigation host.
        androidx.navigation.Navigation.findNavController(layout).navigate(action);
    }
}
