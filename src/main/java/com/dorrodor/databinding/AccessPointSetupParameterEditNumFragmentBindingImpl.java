/*
 * Connects a layout whose root is a LinearLayoutCompat to its two child views and to an
 * AccessPointSetupParameterCardViewModel. The constructor maps three views, hands the description
 * field and validation message to the parent binding, then calls invalidateAll, which sets the
 * invalidate-all bit and schedules a rebind. Change notifications from the observed view model
 * arrive in onFieldChange and set the view-model bit. executeBindings only clears the bit mask and
 * writes nothing to the views.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointSetupParameterEditNumFragmentBindingImpl extends AccessPointSetupParameterEditNumFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // In the bindings array, index 1 is the validation message and index 2 the description
        // field; index 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.validation_message, 1);
        sViewsWithIds.put(R.ViewIds.description_field, 2);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bit mask of pending work: 0x1 for a view-model change, 0x2 for invalidate all. It starts at
     * -1 so every bit reads as dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccessPointSetupParameterEditNumFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 slots: the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterEditNumFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; slot 0 is the view model handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped and only 0x2
                // remains; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a change or from invalidateAll, until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted. For any other id the value is ignored and false is
        // returned; a value of the wrong type throws ClassCastException at the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel viewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; a notification for any other field id
        // leaves the mask unchanged and returns false.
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
            // Clears every pending bit under the lock without writing to any view, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
