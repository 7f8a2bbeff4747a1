/*
 * Binds one TrashModel onto a trash list row. setItem stores the model, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings copies colour, title and description into the views and
 * attaches a fresh click listener. Tint and clicks target the inner layout from slot 1, not the
 * outer root. mDirtyFlags is only touched under this object's lock, so a change made during a pass
 * triggers another pass.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.list.TrashItemClickListener;

import com.lordavo.anothernote.data.models.TrashModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerviewTrashBindingImpl extends RecyclerviewTrashBinding {

  // 0x1: item changed, 0x2: initial full bind
  public long mDirtyFlags = -1L;

  /**
   * Outer root view from slot 0; only its tag is reset, while the inner rootLayout is tinted and
   * clickable.
   */
  public final ConstraintLayout rootLayout4;

  public RecyclerviewTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No extra id map is given, so the 4 slots come only from the layout's tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private RecyclerviewTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // Setting 0x2 ensures the first pass fills every view even with no model yet.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear the flags in one locked step so a concurrent setItem is picked up by a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemColor = 0;
    TrashModel item = mItem;
    String itemDescription = null;
    String itemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // When the model is null the row keeps colour 0 and null texts.
        if (item != null) {
          // read item.color
          itemColor = item.color;
          // read item.description
          itemDescription = item.description;
          // read item.title
          itemTitle = item.title;
        }

        // background tint lists need API 21
        if (android.os.Build.VERSION.SDK_INT >= 21) {
          // Guarded because setBackgroundTintList needs API 21; older devices skip only the tint.
          this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(itemColor));
        }
        // The listener is rebuilt each pass so it holds the current model, possibly null, and the
        // inner layout.
        this.rootLayout.setOnClickListener(new TrashItemClickListener(item, this.rootLayout));
        TextViewBindingAdapter.setText(this.primaryText, itemDescription);
        TextViewBindingAdapter.setText(this.secondaryText, itemTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 5 is bound here; other ids return false.
    if (5 == variableId) {
      setItem((TrashModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(TrashModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR avoids clearing a pending 0x2 full bind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
}
