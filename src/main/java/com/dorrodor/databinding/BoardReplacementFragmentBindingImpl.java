/*
 * Binds the board replacement fragment layout to an AdvancedAccessPointEditItemViewModel. The
 * constructor maps the layout's views into an array, hands the warning text and the loader layout
 * to the superclass, clears their tags and marks everything dirty. setViewModel only stores the
 * model, and executeBindings only clears the dirty flags, so no view value is written from the
 * model. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class BoardReplacementFragmentBindingImpl extends BoardReplacementFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns; the warning text is
        // found by its id and lands in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_warning, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit set of pending work: 0x2 means a full rebind and 0x1 a change on the view model. It
     * starts as all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BoardReplacementFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: the root, the loader layout and the warning text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BoardReplacementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed object slots; onFieldChange handles only slot 0.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag after mapping leaves the root's tag free for other use.
        this.mboundView0.setTag(null);
        this.viewLoader.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by construction before the first pass, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the generated id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, which matches
        // executeBindings reading nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
