/*
 * Base binding for the add-note screen. It exposes the root layout and the title and note text
 * fields, and has no variables. inflate builds it from fragment_note_add.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordavo.anothernote.R;

public abstract class NoteAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final EditText titleEditText;

  /**
   * The order is root, title, note, spacer view; the subclass must pass the views in this order,
   * and the spacer is not kept in a field.
   */
  public NoteAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainRoot, EditText titleEditText, EditText noteEditText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRoot = mainRoot;
    this.titleEditText = titleEditText;
    this.noteEditText = noteEditText;
  }

  @NonNull
  public static NoteAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the library returning the binding it maps to fragment_note_add.
    return (NoteAddFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
