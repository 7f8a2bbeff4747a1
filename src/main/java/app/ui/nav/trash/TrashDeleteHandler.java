/*
 * Takes a MaterialDialog and permanently deletes the trash item shown by a TrashUpdateFragment. It
 * deletes the item through the fragment's TrashViewModel, navigates to the trash list, then shows
 * a snackbar.
 */
package app.ui.nav.trash;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.swipe.SnackbarUtil;
import app.viewmodel.TrashViewModel;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.ui.trash.TrashUpdateFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrashDeleteHandler extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final TrashUpdateFragment fragment;

    @Override
    public Unit invoke(MaterialDialog it) {
        // Delete item.
        TrashViewModel viewModel = (TrashViewModel) fragment.viewModel.getValue();
        // The dialog argument is ignored; the item to delete is read from the fragment.
        viewModel.deleteItem(fragment.trashItem);
        // Launch [TrashFragment].
        NavHostFragment.findNavController(fragment).navigate(R.id.action_trashUpdateFragment_to_trashFragment, null, null);
        // Show a success message.
        Context context = fragment.requireContext();
        // requireContext throws IllegalStateException if the fragment is no longer attached at
        // this point.
        SnackbarUtil.show(context, R.string.successfully_deleted_forever);
        return Unit.INSTANCE;
    }

    public TrashDeleteHandler(TrashUpdateFragment fragment) {
        // The arity is 1, matching the single MaterialDialog parameter of Function1.
        super(1);
        this.fragment = fragment;
    }
}
