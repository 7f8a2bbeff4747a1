/*
 * Declares the view holder for one archive list row. It keeps final references to a
 * ConstraintLayout and two text views, and holds the ArchiveModel being shown. The static inflate
 * builds an instance for the recyclerview_archive layout through the default binding component. A
 * subclass implements setItem to store the model and schedule a refresh of the row.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.ArchiveModel;

public abstract class RecyclerviewArchiveBinding extends ViewDataBinding {
  /**
   * Model read whenever bindings run; stays null until setItem is called.
   */
  public ArchiveModel mItem;

  public final ConstraintLayout rootLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public static RecyclerviewArchiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerviewArchiveBinding>inflateInternal(inflater, R.layout.recyclerview_archive, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public RecyclerviewArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(ArchiveModel item);
}
