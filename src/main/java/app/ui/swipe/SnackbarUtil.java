package app.ui.swipe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.lordavo.anothernote.App;
import com.lordavo.anothernote.R;
import com.lordavo.anothernote.ui.MainActivity;

import kotlin.Unit;

/** Messages, dialogs, colour, sharing and restart shared by the screens. */
public final class SnackbarUtil {

    private SnackbarUtil() {
    }

    /** Shows a short message with the app's own string. */
    public static void showMessage(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int messageId) {
        showMessage(context, messageId);
    }

    public static void showSnackbar(Context context, int messageId) {
        showMessage(context, messageId);
    }

    /** Asks whether to discard the changes on the screen that type names; leaves only when told. */
    public static void show(String type, Context context, View view) {
        final int action;
        if (type.equals("note_add_discard")) {
            action = R.id.action_noteAddFragment_to_noteFragment;
        } else if (type.equals("note_discard")) {
            action = R.id.action_noteUpdateFragment_to_noteFragment;
        } else if (type.equals("archive_discard")) {
            action = R.id.action_archiveUpdateFragment_to_archiveFragment;
        } else {
            throw new IllegalArgumentException("Unknown discard type: " + type);
        }
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(R.string.dialog_discard_title, null);
        dialog.message(R.string.dialog_discard_message, null, null);
        dialog.positiveButton(R.string.dialog_discard, null, it -> {
            Navigation.findNavController(view).navigate(action);
            return Unit.INSTANCE;
        });
        dialog.negativeButton(R.string.dialog_negative, null, null);
        dialog.show();
    }

    /** Lets the user pick a note colour for the screen's background and the toolbar. */
    public static void changeColor(View view, Toolbar toolbar, Context context) {
        int[] colors = context.getResources().getIntArray(R.array.note_colors);
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(R.string.dialog_color, null);
        DialogListExtKt.listItems(dialog, R.array.note_color_names, null, null, false, (it, index, text) -> {
            view.setBackground(new ColorDrawable(colors[index]));
            if (toolbar != null) {
                toolbar.setBackgroundColor(colors[index]);
            }
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    /** Sends the text through the system's chooser. */
    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_title)));
    }

    /** Starts the app again from its main screen, in the theme now chosen. */
    public static void restartApp(Activity activity) {
        App.applyTheme(activity);
        activity.startActivity(Intent.makeRestartActivityTask(new ComponentName(activity, MainActivity.class)));
        activity.finish();
    }
}
