/*
 * Declares the view holder for the trash-update fragment layout. It keeps final references to the
 * root ConstraintLayout and its two text views, and holds the arguments object being shown. The
 * static inflate builds an instance through the data-binding default component. A concrete
 * subclass supplies setItem, which stores the arguments and schedules the views to be refreshed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.nav.trash.TrashUpdateFragmentArgs;

import com.lordavo.anothernote.R;

public abstract class FragmentTrashUpdateBinding extends ViewDataBinding {
  /**
   * Arguments read by the subclass each time bindings run; null until setItem is first called.
   */
  public TrashUpdateFragmentArgs mItem;

  public final ConstraintLayout rootLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public static FragmentTrashUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTrashUpdateBinding>inflateInternal(inflater, R.layout.fragment_trash_update, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public FragmentTrashUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(TrashUpdateFragmentArgs item);
}
