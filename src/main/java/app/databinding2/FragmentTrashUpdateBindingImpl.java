/*
 * Fills the trash-update layout from a TrashUpdateFragmentArgs. setItem stores the arguments, sets
 * dirty bit 0x1 and calls requestRebind, which schedules executeBindings. executeBindings reads
 * the arguments' currentItem and sets the root background colour and both texts from it.
 * mDirtyFlags is shared between callers, so each read or write of it holds this object's lock.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.nav.trash.TrashUpdateFragmentArgs;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.TrashModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentTrashUpdateBindingImpl extends FragmentTrashUpdateBinding {

  /**
   * Extra id-to-slot entries for mapBindings: the view with id R.id.view is placed in slot 3 of
   * the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.view, 3);
  }

  // 0x1: item changed, 0x2: initial full bind
  public long mDirtyFlags = -1L;

  public FragmentTrashUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 4-slot array from the inflated tree, and the private constructor casts
    // slots 0 to 3 to the root, the two texts and the extra view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentTrashUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    // Each bound view's tag is cleared, then setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Marks a full bind so the first executeBindings fills every view even if setItem is never
        // called.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear the flags under the lock; a setItem arriving after this point sets 0x1
      // again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TrashUpdateFragmentArgs item = mItem;
    int itemItemColor = 0;
    String itemItemDescription = null;
    String itemItemTitle = null;

    // Mask 0x3 covers both the item-changed and full-bind bits, so either one refreshes all three
    // views.
    if ((dirtyFlags & 0x3L) != 0) {
        TrashModel itemItem = null;
        if (item != null) {
          // read item.item
          itemItem = item.currentItem;
        }

        // With no arguments or no currentItem the defaults remain: colour 0, which is fully
        // transparent in ARGB, and null texts.
        if (itemItem != null) {
          itemItemTitle = itemItem.title;
          itemItemColor = itemItem.color;
          itemItemDescription = itemItem.description;
        }

        this.rootLayout.setBackground(new ColorDrawable(itemItemColor));
        // primaryText receives the description and secondaryText the title.
        TextViewBindingAdapter.setText(this.primaryText, itemItemDescription);
        TextViewBindingAdapter.setText(this.secondaryText, itemItemTitle);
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
    // Only variable id 2 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (2 == variableId) {
      setItem((TrashUpdateFragmentArgs) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(TrashUpdateFragmentArgs Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing rather than assigning keeps a pending 0x2 full bind from being cleared.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
