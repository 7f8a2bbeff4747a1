/*
 * Concrete binding for the archive edit screen that copies one ArchiveModel from the navigation
 * arguments into the views. The item's color becomes the root background, and its title and
 * description fill the two text fields. setViewModel sets dirty bit 0x1 and invalidateAll sets
 * 0x2; either one makes executeBindings read currentItem once and write all three views. Nothing
 * is observed, so later changes to the item reach the views only through another setViewModel or
 * invalidateAll.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.archive.navigation.ArchiveUpdateFragmentArgs;
import com.lordavo.anothernote.R;
import com.lordavo.anothernote.data.models.ArchiveModel;

public class ArchiveUpdateFragmentBindingImpl extends ArchiveUpdateFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the spacer view needs an id entry; slots 1 and 2 are the text fields, located by
        // tag.
        sViewsWithIds.put(R.id.view, 3);
    }

    public ArchiveUpdateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ArchiveUpdateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to titleEditText and slot 1 to updateEditText, so swapping these casts would
        // swap the texts. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (View) bindings[3]
            );
        mainRoot.setTag(null);
        titleEditText.setTag(null);
        updateEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; together with 0x1 it makes up the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // Arguments of any other type throw ClassCastException here.
            setViewModel((ArchiveUpdateFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArchiveUpdateFragmentArgs ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough: 0x1 & 0x3 is non-zero, so all three views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the arguments or their item are null: color 0 and null texts.
        int viewModelItemColor = 0;
        java.lang.String viewModelItemDescription = null;
        java.lang.String viewModelItemTitle = null;
        ArchiveUpdateFragmentArgs viewModel = mViewModel;
        ArchiveModel viewModelItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.currentItem;
                }

                if (viewModelItem != null) {
                    // read viewModel.item.color
                    viewModelItemColor = viewModelItem.color;
                    // read viewModel.item.description
                    viewModelItemDescription = viewModelItem.description;
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A new drawable is built on every pass; color 0 gives a fully transparent background.
            this.mainRoot.setBackground(new ColorDrawable(viewModelItemColor));
            // The adapter skips the write when the field already shows the same text, so an
            // unchanged title keeps its current edit state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateEditText, viewModelItemDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
