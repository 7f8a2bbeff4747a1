/*
 * Base binding for the note edit screen. It exposes the root layout and the title and note text
 * fields, and holds bindable navigation arguments whose current item the subclass copies into
 * those views. inflate builds it from fragment_note_update.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.note.navigation.NoteUpdateFragmentArgs;
import com.lordavo.anothernote.R;

public abstract class NoteUpdateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final EditText titleEditText;

  /**
   * Holds NoteUpdateFragmentArgs; it is set through setViewModel and is null until then.
   */
  @Bindable
  public NoteUpdateFragmentArgs mViewModel;

  /**
   * The order is root, title, note, spacer view; the trailing View is not kept in a field.
   */
  public NoteUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainRoot, EditText titleEditText, EditText noteEditText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRoot = mainRoot;
    this.titleEditText = titleEditText;
    this.noteEditText = noteEditText;
  }

  /**
   * The subclass stores the arguments and schedules a pass that refills the title, the note and
   * the background.
   */
  public abstract void setViewModel(@Nullable NoteUpdateFragmentArgs viewModel);

  @NonNull
  public static NoteUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (NoteUpdateFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
