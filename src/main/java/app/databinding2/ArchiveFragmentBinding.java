/*
 * Base binding for the archive screen. It holds the list, the root layout and the empty-state
 * image and text, plus a bindable NoteActionViewModel that the subclass reads to drive the
 * empty-state views. inflate builds it from fragment_archive, and callers then supply the model
 * through setViewModel.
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

public abstract class ArchiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView archiveRecyclerView;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final ImageView noArchiveImageView;

  @NonNull
  public final TextView noArchiveTextView;

  /**
   * Stays null until setViewModel runs; in that case the subclass passes a null LiveData to the
   * empty-state views.
   */
  @Bindable
  public NoteActionViewModel mViewModel;

  /**
   * The parameter order is list, root, image, text, and the subclass must pass its casts in
   * exactly this order.
   */
  public ArchiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView archiveRecyclerView, ConstraintLayout mainRoot, ImageView noArchiveImageView,
      TextView noArchiveTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveRecyclerView = archiveRecyclerView;
    this.mainRoot = mainRoot;
    this.noArchiveImageView = noArchiveImageView;
    this.noArchiveTextView = noArchiveTextView;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NoteActionViewModel viewModel);

  @NonNull
  public static ArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the library returning the binding it maps to fragment_archive.
    return (ArchiveFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
