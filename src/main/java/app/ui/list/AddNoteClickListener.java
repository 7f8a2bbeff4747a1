/*
 * Opens the add-note screen from the note list when the button is clicked, but only if the
 * listener is enabled.
 */
package app.ui.list;

import android.view.View;

import com.lordavo.anothernote.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AddNoteClickListener implements View.OnClickListener {

    public final boolean isEnabled;
    public final FloatingActionButton fab;

    /**
     * isEnabled is fixed at construction, so a listener built with false ignores every click.
     */
    public AddNoteClickListener(final boolean isEnabled, final FloatingActionButton fab) {
        this.isEnabled = isEnabled;
        this.fab = fab;
    }

    @Override
    public final void onClick(final View view) {
        if (isEnabled) {
            // The controller is found from the fab, which must sit inside a navigation host or
            // findNavController throws.
            androidx.navigation.Navigation.findNavController(fab).navigate(
                    R.id.action_noteFragment_to_noteAddFragment,
                    null,
                    null
            );
        }
    }
}
