/*
 * Base binding for the trash screen. It holds the root layout, the list and the empty-state image
 * and text, plus a bindable NoteActionViewModel that the subclass reads to show or hide the
 * empty-state views. inflate builds it from fragment_trash, and callers supply the model through
 * setViewModel.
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

public abstract class TrashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final ImageView noTrashImageView;

  @NonNull
  public final RecyclerView trashRecyclerView;

  @NonNull
  public final TextView noTrashTextView;

  /**
   * Null until setViewModel runs; while it is null, the empty-state views receive no LiveData.
   */
  @Bindable
  public NoteActionViewModel mViewModel;

  /**
   * The order is root, image, list, text, and the subclass must pass its casts in this order.
   */
  public TrashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainRoot, ImageView noTrashImageView, RecyclerView trashRecyclerView,
      TextView noTrashTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRoot = mainRoot;
    this.noTrashImageView = noTrashImageView;
    this.trashRecyclerView = trashRecyclerView;
    this.noTrashTextView = noTrashTextView;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NoteActionViewModel viewModel);

  @NonNull
  public static TrashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the library returning the binding it maps to fragment_trash.
    return (TrashFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
