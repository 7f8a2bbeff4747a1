/*
 * Base binding for the archive edit screen. It exposes the root layout and the title and body text
 * fields, and holds bindable navigation arguments whose current item the subclass copies into
 * those views. inflate builds it from fragment_archive_update.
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

import app.archive.navigation.ArchiveUpdateFragmentArgs;
import com.lordavo.anothernote.R;

public abstract class ArchiveUpdateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final EditText updateEditText;

  /**
   * Holds ArchiveUpdateFragmentArgs; it is set through setViewModel and is null until then.
   */
  @Bindable
  public ArchiveUpdateFragmentArgs mViewModel;

  /**
   * The order is root, title, body, spacer view; the trailing View is not kept in a field.
   */
  public ArchiveUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainRoot, EditText titleEditText, EditText updateEditText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRoot = mainRoot;
    this.titleEditText = titleEditText;
    this.updateEditText = updateEditText;
  }

  /**
   * The subclass stores the arguments and schedules a pass that refills the title, the body and
   * the background.
   */
  public abstract void setViewModel(@Nullable ArchiveUpdateFragmentArgs viewModel);

  @NonNull
  public static ArchiveUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ArchiveUpdateFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_archive_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
