/*
 * Binds one ArchiveModel onto an archive list row. setItem stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings then copies colour, title and description into the views
 * and attaches a fresh click listener. The inner layout is tinted, not the outer root. The dirty
 * flags are guarded by this object's lock, because setItem and executeBindings may be called from
 * different places.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.list.ArchiveItemClickListener;

import com.lordavo.anothernote.data.models.ArchiveModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerviewArchiveBindingImpl extends RecyclerviewArchiveBinding {

  // 0x1: item changed, 0x2: initial full bind
  public long mDirtyFlags = -1L;

  /**
   * Outer root of the row (slot 0); only its tag is touched here, while tint and clicks go to the
   * inner rootLayout from slot 1.
   */
  public final ConstraintLayout rootLayout2;

  public RecyclerviewArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No extra id map is passed, so the 4 slots come only from the tagged views of the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private RecyclerviewArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // A 0x2 full bind guarantees the first pass sets every view, including a listener built with a
    // null model.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take the flags and reset them together; a setItem after this point re-marks 0x1 and
      // triggers a further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ArchiveModel item = mItem;
    int itemColor = 0;
    String itemDescription = null;
    String itemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the row shows colour 0 and null texts.
        if (item != null) {
          // read item.description
          itemDescription = item.description;
          // read item.color
          itemColor = item.color;
          // read item.title
          itemTitle = item.title;
        }

        // background tint lists need API 21
        if (android.os.Build.VERSION.SDK_INT >= 21) {
          // setBackgroundTintList only exists from API 21, so on older devices the tint is skipped
          // while the texts and listener are still set.
          this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(itemColor));
        }
        // A new listener is built on every pass so it holds the current model, which may be null,
        // and the inner layout.
        this.rootLayout.setOnClickListener(new ArchiveItemClickListener(item, this.rootLayout));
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
    // Only variable id 1 is handled; other ids return false.
    if (1 == variableId) {
      setItem((ArchiveModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(ArchiveModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending full-bind bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
