/*
 * Concrete note-list binding that wires the add button and ties the empty-state image and text to
 * the view model's loadingState LiveData. setViewModel sets bit 0x2, invalidateAll sets 0x4, and a
 * LiveData change arrives through onFieldChange as 0x1. executeBindings re-reads loadingState and
 * refreshes both empty-state views on any of these bits. The click listener is installed only when
 * bit 0x4 is set, that is on a full invalidation, not when the model or its LiveData changes.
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

import app.ui.list.AddNoteClickListener;
import app.ui.list.EmptyStateViewKt;
import app.viewmodel.NoteActionViewModel;
import com.lordavo.anothernote.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NoteFragmentBindingImpl extends NoteFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry; slots 0 to 3 carry binding expressions and are found by
        // tag.
        sViewsWithIds.put(R.id.noteRecyclerView, 4);
    }

    public NoteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NoteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed-field slot for loadingState. The casts follow the base
        // parameter order, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (FloatingActionButton) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.addNoteButton.setTag(null);
        this.noteImageView.setTag(null);
        this.noteTextView.setTag(null);
        mainRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers both the listener install and the visibility update, since 0x4 &
                // 0x4 and 0x4 & 0x7 are both non-zero.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that variable 4 changed; the pass itself runs later.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the same slot that executeBindings passes to
                // updateLiveDataRegistration.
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
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps bits set during this pass for the next one.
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
                // A null value drops the old registration, so a replaced model's LiveData no
                // longer triggers passes.
                updateLiveDataRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.value
                    java.lang.Boolean viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Flags of 0x2 alone skip this step, so a model change keeps the existing listener.
            // Each full pass replaces the listener with a new one.
            this.addNoteButton.setOnClickListener(new AddNoteClickListener(true, this.addNoteButton));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the LiveData itself, which is null when no model is set.
            EmptyStateViewKt.updateVisibility(this.noteImageView, viewModelLoadingState);
            EmptyStateViewKt.updateVisibility(this.noteTextView, viewModelLoadingState);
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
