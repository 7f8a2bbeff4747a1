/*
 * Concrete archive binding that ties the empty-state image and text to the view model's
 * loadingState LiveData. setViewModel and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings then reads loadingState, registers it as observed field 0 and hands it to
 * updateVisibility for both views. A later LiveData change comes back through onFieldChange as bit
 * 0x1, so the next pass repeats those steps. The library delivers LiveData changes only while a
 * lifecycle owner is set on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.EmptyStateViewKt;
import app.viewmodel.NoteActionViewModel;
import com.lordavo.anothernote.R;

public class ArchiveFragmentBindingImpl extends ArchiveFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry here; slots 0 to 2 carry binding expressions and are
        // located by the tags the constructor clears.
        sViewsWithIds.put(R.id.archiveRecyclerView, 3);
    }

    public ArchiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, image, text and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ArchiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that loadingState uses. The casts
        // follow the base parameter order, so slot 3 comes first.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        mainRoot.setTag(null);
        noArchiveImageView.setTag(null);
        noArchiveTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x4. That bit is inside the 0x7 mask executeBindings
                // tests, so a full pass follows.
                mDirtyFlags = 0x4L;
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setViewModel((NoteActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoteActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to redo the loadingState read: 0x2 & 0x7 = 0x2, which is
            // non-zero.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable id 4 changed; the pass itself is only
        // scheduled, not run here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData that executeBindings registers under the same id.
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means bits set while this pass runs
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingState = null;
        NoteActionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // This runs even when the value is null, which drops any earlier registration, for
                // example after setViewModel(null).
                updateLiveDataRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.value
                    java.lang.Boolean viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the LiveData itself rather than its current value, so both views receive null
            // when no model is set.
            EmptyStateViewKt.updateVisibility(this.noArchiveImageView, viewModelLoadingState);
            EmptyStateViewKt.updateVisibility(this.noArchiveTextView, viewModelLoadingState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
