/*
 * Base binding for the note list screen. It holds the add button, the root layout, the list and
 * the empty-state image and text, plus a bindable NoteActionViewModel. The subclass uses that
 * model's loading state to show or hide the empty-state views. inflate builds the binding from
 * fragment_note, and callers then supply the model through setViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.NoteActionViewModel;
import com.lordavo.anothernote.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class NoteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addNoteButton;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final ImageView noteImageView;

  @NonNull
  public final RecyclerView noteRecyclerView;

  @NonNull
  public final TextView noteTextView;

  /**
   * Null until setViewModel runs; while it is null, the subclass passes no LiveData to the
   * empty-state views.
   */
  @Bindable
  public NoteActionViewModel mViewModel;

  /**
   * The parameters start with the root layout, while the fields list the button first; the
   * subclass must follow this parameter order.
   */
  public NoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainRoot, FloatingActionButton addNoteButton, ImageView noteImageView,
      RecyclerView noteRecyclerView, TextView noteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteButton = addNoteButton;
    this.mainRoot = mainRoot;
    this.noteImageView = noteImageView;
    this.noteRecyclerView = noteRecyclerView;
    this.noteTextView = noteTextView;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NoteActionViewModel viewModel);

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the library returning the binding it maps to fragment_note.
    return (NoteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
