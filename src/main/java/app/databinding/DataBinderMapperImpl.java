/*
 * Maps Android layout resource ids to generated data-binding classes for twelve layouts. A static
 * table turns each resource id into a local number from 1 to 12. getDataBinder(View) switches on
 * that number, checks the root view's tag against the layout's expected tag, and builds the
 * matching binding class with the given component. Layouts missing from the table give null.
 * collectDependencies returns the binding library's base-adapters mapper, while the array form,
 * getLayoutId and convertBrIdToString produce no binding, 0 or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AboutFragmentBindingImpl;
import app.databinding2.ArchiveFragmentBindingImpl;
import app.databinding2.ArchiveUpdateFragmentBindingImpl;
import app.databinding2.FragmentTrashUpdateBindingImpl;
import app.databinding2.MainActivityBindingImpl;
import app.databinding2.NoteAddFragmentBindingImpl;
import app.databinding2.NoteFragmentBindingImpl;
import app.databinding2.NoteUpdateFragmentBindingImpl;
import app.databinding2.RecyclerviewArchiveBindingImpl;
import app.databinding2.RecyclerviewNoteBindingImpl;
import app.databinding2.RecyclerviewTrashBindingImpl;
import app.databinding2.TrashFragmentBindingImpl;

import com.lordavo.anothernote.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The static block below fills this once. Local numbers start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 can mean "not mapped". The capacity of 12 matches the number
   * of entries.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(12);

  static {
    LAYOUT_IDS.put(R.layout.activity_main, 1);
    LAYOUT_IDS.put(R.layout.fragment_about, 2);
    LAYOUT_IDS.put(R.layout.fragment_archive, 3);
    LAYOUT_IDS.put(R.layout.fragment_archive_update, 4);
    LAYOUT_IDS.put(R.layout.fragment_note, 5);
    LAYOUT_IDS.put(R.layout.fragment_note_add, 6);
    LAYOUT_IDS.put(R.layout.fragment_note_update, 7);
    LAYOUT_IDS.put(R.layout.fragment_trash, 8);
    LAYOUT_IDS.put(R.layout.fragment_trash_update, 9);
    LAYOUT_IDS.put(R.layout.recyclerview_archive, 10);
    LAYOUT_IDS.put(R.layout.recyclerview_note, 11);
    LAYOUT_IDS.put(R.layout.recyclerview_trash, 12);
  }

  /**
   * Each call builds a new list with room for one entry and adds the base-adapters mapper from the
   * data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId maps to 0, which skips the whole block and ends at null. For example,
    // R.layout.fragment_note maps to 5 and reaches case 5.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a mapped layout, a missing root tag is an error that throws, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0 for its layout. Any other tag throws
      // IllegalArgumentException quoting the received value, so a view cannot be bound to the
      // wrong class. For example, fragment_trash_update maps to 9, and the tag
      // "layout/fragment_trash_update_0" builds FragmentTrashUpdateBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_archive_0".equals(tag)) {
            return new ArchiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_archive_update_0".equals(tag)) {
            return new ArchiveUpdateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_update is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_note_0".equals(tag)) {
            return new NoteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_note_add_0".equals(tag)) {
            return new NoteAddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_add is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_note_update_0".equals(tag)) {
            return new NoteUpdateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_update is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_trash_0".equals(tag)) {
            return new TrashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trash is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_trash_update_0".equals(tag)) {
            return new FragmentTrashUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trash_update is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/recyclerview_archive_0".equals(tag)) {
            return new RecyclerviewArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_archive is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/recyclerview_note_0".equals(tag)) {
            return new RecyclerviewNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_note is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/recyclerview_trash_0".equals(tag)) {
            return new RecyclerviewTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_trash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For a mapped layout only the first view's tag is checked, and a null tag throws. Otherwise
    // no case builds a binding, so every path through this method that does not throw returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Only getDataBinder is used; no layout is looked up by its tag alone.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id gives null; this mapper keeps no id-to-name table.
    return null;
  }
}
