/*
 * Binds one NoteModel onto a note list row. setItem saves the note, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies the note's colour, title and description into the
 * views and installs a new click listener. The tint and click handling go to the inner layout from
 * slot 1, not the outer root. Every access to mDirtyFlags holds this object's lock so updates and
 * binding passes do not lose bits.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.list.NoteItemClickListener;

import com.lordavo.anothernote.data.models.NoteModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerviewNoteBindingImpl extends RecyclerviewNoteBinding {

  // 0x1: item changed, 0x2: initial full bind
  public long mDirtyFlags = -1L;

  /**
   * Outer root of the row (slot 0); only its tag is cleared, while the inner rootLayout gets tint
   * and clicks.
   */
  public final ConstraintLayout rootLayout3;

  public RecyclerviewNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With no extra id map, the 4 slots are filled only from the layout's tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private RecyclerviewNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout3 = (ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // A 0x2 full bind makes the first pass set all views even before any note is assigned.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and zero the flags atomically; a later setItem sets 0x1 again and schedules another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemColor = 0;
    NoteModel item = mItem;
    String itemTitle = null;
    String itemDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null note leaves colour 0 and empty texts in place.
        if (item != null) {
          // read item.color
          itemColor = item.color;
          // read item.title
          itemTitle = item.title;
          // read item.description
          itemDescription = item.description;
        }

        // background tint lists need API 21
        if (android.os.Build.VERSION.SDK_INT >= 21) {
          // Tint lists need API 21; below that only the colour is skipped.
          this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(itemColor));
        }
        // The listener is recreated each pass to capture the current note, possibly null, and the
        // inner layout.
        this.rootLayout.setOnClickListener(new NoteItemClickListener(item, this.rootLayout));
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
    // Variable id 3 is the only one this row accepts; others return false.
    if (3 == variableId) {
      setItem((NoteModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(NoteModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR preserves a full-bind bit that has not yet run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
