/*
 * Moves notes between the note, archive and trash stores, and shows the matching Snackbar or
 * confirmation dialog. The constructor reads resources from App, failing if they are null, and
 * builds one view model per store with the same application. showMoveSnackbar chooses a message
 * from a route string, runs that route's delete and insert, attaches an undo listener that
 * reverses both steps, and for some routes navigates back to a list screen. showEmptyDialog builds
 * a bottom-sheet dialog whose confirm button clears a store chosen by a type string. The nested
 * listeners keep the items they were built with and act on this view model's store fields.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.lordavo.anothernote.App;
import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.ArchiveModel;
import com.lordavo.anothernote.data.models.NoteModel;
import com.lordavo.anothernote.data.models.TrashModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.ui.swipe.SnackbarUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteActionViewModel extends AndroidViewModel {
    /**
     * Read once from App.resources; every Snackbar string and action label in this class comes
     * from it.
     */
    public final Resources resources;

    /**
     * Repositories.
     */
    public final NoteViewModel noteRepository;
    public final TrashViewModel trashRepository;
    public final ArchiveViewModel archiveRepository;

    /**
     * Starts at false, and no method in this class changes it.
     */
    public final MutableLiveData<Boolean> loadingState;

    public NoteActionViewModel(Application application) {
        super(application);
        Resources resources = App.resources;
        // Throws if App.resources has not been set by the time this view model is created.
        Intrinsics.checkNotNull(resources);
        this.resources = resources;
        // All three store view models share this application. This class uses only their
        // deleteItem and insertItem methods, and also passes them to the delete-database jobs.
        noteRepository = new NoteViewModel(application);
        trashRepository = new TrashViewModel(application);
        archiveRepository = new ArchiveViewModel(application);
        loadingState = new MutableLiveData<>(false);
    }

    public final void showMoveSnackbar(String from, NoteModel noteItem, ArchiveModel archiveItem,
                                       TrashModel trashItem, View view) {
        /* Check where the note came from. */
        String message;
        // Routes are compared as exact strings. For example, "note_to_trash" and
        // "archive_to_trash" both produce the trash message.
        if (from.equals("note_to_archive")) {
            message = resources.getString(R.string.snackbar_archive); // <- Archive.
        } else if (from.equals("note_to_trash") || from.equals("archive_to_trash")) {
            message = resources.getString(R.string.snackbar_trash); // <- Trash.
        } else if (from.equals("archive_to_note")) {
            message = resources.getString(R.string.snackbar_unarchive); // <- Unarchive.
        } else if (from.equals("trash_to_note")) {
            message = resources.getString(R.string.snackbar_note); // <- Restore.
        } else if (from.equals("trash_to_note_edit")) {
            message = resources.getString(R.string.snackbar_note_edit);
        } else {
            /* Unknown source. */
            message = null;
        }
        // An unrecognised route leaves message null and throws here, before any Snackbar is made
        // or any store is changed.
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
        }
        Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        /* Actions according source and add Snackbar with options. */
        switch (from) {
            case "note_to_archive":
                noteRepository.deleteItem(noteItem);
                archiveRepository.insertItem(archiveItem);
                /* Add undo action. */
                snackBar.setAction(resources.getString(R.string.snackbar_undo), new UndoClickListener(0, this,
                        noteItem, archiveItem));
                break;
            case "note_to_trash":
                noteRepository.deleteItem(noteItem);
                trashRepository.insertItem(trashItem);
                /* Add undo action. */
                snackBar.setAction(resources.getString(R.string.snackbar_undo), new UndoClickListener(1, this,
                        noteItem, trashItem));
                break;
            case "archive_to_note":
                archiveRepository.deleteItem(archiveItem);
                noteRepository.insertItem(noteItem);
                /* Add undo action. */
                snackBar.setAction(resources.getString(R.string.snackbar_undo), new UndoClickListener(2, this,
                        archiveItem, noteItem));
                // Shows the Snackbar here, before navigating from the archive edit screen to the
                // archive list.
                snackBar.show();
                Navigation.findNavController(view).navigate(R.id.action_archiveUpdateFragment_to_archiveFragment, null, null);
                break;
            case "archive_to_trash":
                archiveRepository.deleteItem(archiveItem);
                trashRepository.insertItem(trashItem);
                /* Add undo action. */
                snackBar.setAction(resources.getString(R.string.snackbar_undo), new UndoClickListener(3, this,
                        archiveItem, trashItem));
                // Goes back to the archive list after the move, like "archive_to_note".
                Navigation.findNavController(view).navigate(R.id.action_archiveUpdateFragment_to_archiveFragment, null, null);
                break;
            case "trash_to_note":
                trashRepository.deleteItem(trashItem);
                noteRepository.insertItem(noteItem);
                /* Add undo action. */
                snackBar.setAction(resources.getString(R.string.snackbar_undo), new UndoClickListener(4, this,
                        trashItem, noteItem));
                // Restoring from the trash edit screen returns to the trash list.
                Navigation.findNavController(view).navigate(R.id.action_trashUpdateFragment_to_trashFragment, null, null);
                break;
            case "trash_to_note_edit":
                // No store changes here. The restore button does the move later through
                // NoteRestoreAction, which shows its own undo Snackbar.
                snackBar.setAction(resources.getString(R.string.snackbar_restore), new NoteRestoreAction(this, trashItem, noteItem, view));
        }
        /* Set color of Snackbar's action. */
        int actionColor = ContextCompat.getColor(getApplication(), R.color.snackBarActionColor);
        View snackView = ((ViewGroup) snackBar.getView()).getChildAt(0);
        TextView action = ((SnackbarContentLayout) snackView).getActionView();
        action.setTextColor(actionColor);
        /* Show the full Snackbar. */
        snackBar.show();
    }

    /* A dialog that allows the user to empty all items. */
    public final void showEmptyDialog(Context context, String type) {
        // A bottom sheet sized to its content. Both branches set the same icon and message and
        // differ only in title, button text and action.
        MaterialDialog emptyDialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));
        // Any type other than "trash_to_empty" takes this branch. Inside it, only "note_to_empty"
        // and "archive_to_empty" clear a store, and the success message follows the check either
        // way.
        if (!type.equals("trash_to_empty")) {
            emptyDialog.icon(Integer.valueOf(R.drawable.ic_delete_forever), null);
            emptyDialog.title(Integer.valueOf(R.string.dialog_delete_all), null);
            emptyDialog.message(Integer.valueOf(R.string.dialog_delete_confirmation),
                    null, null);
            // A one-argument Kotlin function object that MaterialDialog calls from its positive
            // button. It captures type, context and this view model.
            final class DeleteAllAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
                public DeleteAllAction() {
                    super(1);
                }

                @Override
                public Unit invoke(MaterialDialog it) {
                    /* Empty the database that matches the type. */
                    if (type.equals("note_to_empty")) {
                        NoteDeleteDatabaseJobKt.deleteDatabase(noteRepository);
                    } else if (type.equals("archive_to_empty")) {
                        ArchiveDeleteDatabaseJobKt.deleteDatabase(archiveRepository);
                    }
                    /* Confirm that data has been deleted. */
                    SnackbarUtil.showMessage(context, R.string.delete_all_successful);
                    // Returns Unit because the callback has the Kotlin function type
                    // MaterialDialog to Unit.
                    return Unit.INSTANCE;
                }
            }
            emptyDialog.positiveButton(Integer.valueOf(R.string.dialog_confirmation),
                    null, new DeleteAllAction());
        } else {
            emptyDialog.icon(Integer.valueOf(R.drawable.ic_delete_forever), null);
            emptyDialog.title(Integer.valueOf(R.string.dialog_empty_trash), null);
            emptyDialog.message(Integer.valueOf(R.string.dialog_delete_confirmation),
                    null, null);
            final class EmptyTrashAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
                public EmptyTrashAction() {
                    super(1);
                }

                @Override
                public Unit invoke(MaterialDialog it) {
                    /* Empty the database. */
                    TrashDeleteDatabaseJobKt.deleteDatabase(trashRepository);
                    /* Confirm that data has been deleted. */
                    SnackbarUtil.showMessage(context, R.string.empty_trash_successful);
                    return Unit.INSTANCE;
                }
            }
            emptyDialog.positiveButton(Integer.valueOf(R.string.dialog_empty_trash),
                    null, new EmptyTrashAction());
        }
        // The negative button gets no callback of its own.
        emptyDialog.negativeButton(Integer.valueOf(R.string.dialog_negative),
                null, null);
        emptyDialog.show();
    }

    /* Listener of the undo action in the Snackbar, to pass data to its original database. */
    public static final class UndoClickListener implements View.OnClickListener {
        /**
         * Items are held as Object and cast according to the action code. firstItem is inserted
         * back into the store it left, and secondItem is deleted from the store it entered. The
         * codes are 0 note/archive, 1 note/trash, 2 archive/note, 3 archive/trash and 4
         * trash/note. A code that does not match the item types fails with ClassCastException.
         */
        public final int action;
        /**
         * Typed as Object and cast to NoteActionViewModel in every case, to reach its store
         * fields.
         */
        public final Object viewModel;
        public final Object firstItem;
        public final Object secondItem;

        public UndoClickListener(int action, Object viewModel, Object firstItem, Object secondItem) {
            this.action = action;
            this.viewModel = viewModel;
            this.firstItem = firstItem;
            this.secondItem = secondItem;
        }

        @Override
        public final void onClick(View view) {
            // In every case the insert runs before the delete.
            switch (action) {
                case 0:
                    /* Save current note item to Note database again. */
                    ((NoteActionViewModel) viewModel).noteRepository.insertItem((NoteModel) firstItem);
                    /* Remove current note item from Archive database. */
                    ((NoteActionViewModel) viewModel).archiveRepository.deleteItem((ArchiveModel) secondItem);
                    break;
                case 1:
                    /* Save current note item to Note database again. */
                    ((NoteActionViewModel) viewModel).noteRepository.insertItem((NoteModel) firstItem);
                    /* Remove current note item from trash database. */
                    ((NoteActionViewModel) viewModel).trashRepository.deleteItem((TrashModel) secondItem);
                    break;
                case 2:
                    /* Save current item to Archive database again. */
                    ((NoteActionViewModel) viewModel).archiveRepository.insertItem((ArchiveModel) firstItem);
                    /* Remove current item from Note database. */
                    ((NoteActionViewModel) viewModel).noteRepository.deleteItem((NoteModel) secondItem);
                    break;
                case 3:
                    /* Save current item to Archive database again. */
                    ((NoteActionViewModel) viewModel).archiveRepository.insertItem((ArchiveModel) firstItem);
                    /* Remove current item from trash database. */
                    ((NoteActionViewModel) viewModel).trashRepository.deleteItem((TrashModel) secondItem);
                    break;
                case 4:
                    /* Save current item to trash database again. */
                    ((NoteActionViewModel) viewModel).trashRepository.insertItem((TrashModel) firstItem);
                    /* Remove current item from Note database. */
                    ((NoteActionViewModel) viewModel).noteRepository.deleteItem((NoteModel) secondItem);
                    break;
                default:
                    // throw null raises a NullPointerException for any code outside 0 to 4.
                    throw null;
            }
        }
    }

    /* Listener that restores a trashed item to the Note database. */
    public final class NoteRestoreAction implements View.OnClickListener {
        /**
         * Built only for the "trash_to_note_edit" route. It keeps the view model, both items and
         * the anchor view so that the move and a second undo Snackbar can happen when the restore
         * action is clicked.
         */
        public final NoteActionViewModel viewModel;
        public final TrashModel trashItem;
        public final NoteModel noteItem;
        public final View view;

        public NoteRestoreAction(NoteActionViewModel viewModel, TrashModel trashItem,
                                 NoteModel noteItem, View view) {
            this.viewModel = viewModel;
            this.trashItem = trashItem;
            this.noteItem = noteItem;
            this.view = view;
        }

        @Override
        public final void onClick(View it) {
            // Same order as the "trash_to_note" route: delete from the trash store, then insert
            // into notes.
            viewModel.trashRepository.deleteItem(trashItem);
            viewModel.noteRepository.insertItem(noteItem);
            // Uses the stored view, not the clicked one, as the Snackbar anchor and for
            // navigation.
            Snackbar snackBar = Snackbar.make(view, viewModel.resources.getString(R.string.snackbar_note),
                    Snackbar.LENGTH_LONG);
            /* Add undo action. */
            snackBar.setAction(viewModel.resources.getString(R.string.snackbar_undo), new RestoreUndoListener(this));
            /* Show the full Snackbar. */
            snackBar.show();
            /* Navigate back to the Trash list. */
            Navigation.findNavController(view).navigate(R.id.action_trashUpdateFragment_to_trashFragment, null, null);
        }

        /* Listener of the undo action in the Snackbar, to pass data to its original database. */
        public final class RestoreUndoListener implements View.OnClickListener  {
            /**
             * Reads the items through the enclosing action, so undo reverses exactly that restore.
             */
            public final NoteRestoreAction restoreAction;

            public RestoreUndoListener(NoteRestoreAction restoreAction) {
                this.restoreAction = restoreAction;
            }

            @Override
            public final void onClick(View it) {
                // Puts the trash item back before deleting the note, the same order as
                // UndoClickListener code 4.
                restoreAction.viewModel.trashRepository.insertItem(restoreAction.trashItem);
                restoreAction.viewModel.noteRepository.deleteItem(restoreAction.noteItem);
            }
        }
    }
}
