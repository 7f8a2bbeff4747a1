/*
 * Declares the view holder for one note list row. It keeps final references to a ConstraintLayout
 * and two text views, and holds the NoteModel being shown. The static inflate creates it from the
 * recyclerview_note layout with the default binding component. A subclass implements setItem to
 * record the note and schedule the row's refresh.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.NoteModel;

public abstract class RecyclerviewNoteBinding extends ViewDataBinding {
  /**
   * Note read each time bindings run; null until setItem is called.
   */
  public NoteModel mItem;

  public final ConstraintLayout rootLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public static RecyclerviewNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerviewNoteBinding>inflateInternal(inflater, R.layout.recyclerview_note, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public RecyclerviewNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(NoteModel item);
}
