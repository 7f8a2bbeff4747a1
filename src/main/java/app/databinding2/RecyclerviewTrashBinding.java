/*
 * Declares the view holder for one trash list row. It keeps final references to a ConstraintLayout
 * and two text views, and holds the TrashModel being shown. The static inflate builds it from the
 * recyclerview_trash layout using the default binding component. A subclass implements setItem to
 * store the model and schedule the row to be rebound.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.TrashModel;

public abstract class RecyclerviewTrashBinding extends ViewDataBinding {
  /**
   * Model read when bindings execute; null until setItem is first called.
   */
  public TrashModel mItem;

  public final ConstraintLayout rootLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public static RecyclerviewTrashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerviewTrashBinding>inflateInternal(inflater, R.layout.recyclerview_trash, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public RecyclerviewTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(TrashModel item);
}
