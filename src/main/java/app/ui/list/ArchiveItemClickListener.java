/*
 * Opens the archive update screen for one archived note when its row is clicked.
 */
package app.ui.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.archive.navigation.ArchiveToArchiveUpdateAction;

import com.lordavo.anothernote.data.models.ArchiveModel;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveItemClickListener implements View.OnClickListener {

    public final ArchiveModel archive;
    public final ConstraintLayout layout;

    /**
     * Stores the model and the row layout without checking them, so a null archive fails only when
     * the row is clicked.
     */
    public ArchiveItemClickListener(final ArchiveModel archive, final ConstraintLayout layout) {
        this.archive = archive;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        final ArchiveModel currentItem = archive;
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        final ArchiveToArchiveUpdateAction action = new ArchiveToArchiveUpdateAction(currentItem);
        // The NavController is found from the row layout, and the action carries the clicked
        // ArchiveModel as its argument.
        androidx.navigation.Navigation.findNavController(layout).navigate(action);
    }
}
