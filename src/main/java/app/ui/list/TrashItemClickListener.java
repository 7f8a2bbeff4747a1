/*
 * Opens the trash update screen for the trash item whose row was clicked.
 */
package app.ui.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.notes.core.ui.trash.TrashToTrashUpdateAction;

import com.lordavo.anothernote.data.models.TrashModel;

import kotlin.jvm.internal.Intrinsics;

public final class TrashItemClickListener implements View.OnClickListener {

    public final TrashModel trash;
    public final ConstraintLayout layout;

    public TrashItemClickListener(final TrashModel trash, final ConstraintLayout layout) {
        this.trash = trash;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        final TrashModel currentItem = trash;
        // Checked only on click, so a null trash given to the constructor throws here.
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        final TrashToTrashUpdateAction action = new TrashToTrashUpdateAction(currentItem);
        // The controller comes from the row layout, and the action carries the stored TrashModel.
        androidx.navigation.Navigation.findNavController(layout).navigate(action);
    }
}
