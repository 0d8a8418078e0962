/*
 * Concrete binding for the manage custom value layout: mapBindings fills two slots, the
 * LinearLayoutCompat root and the description field, and the field goes to the parent class. One
 * observable slot holds the view model; a notification with field id 0 sets bit 0x1, and
 * invalidateAll sets bit 0x2 and schedules a rebind. executeBindings clears the mask without
 * writing to any view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointSetupParameterManageCustomValueBindingImpl extends AccessPointSetupParameterManageCustomValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description field is the only child found by id and is stored at index 1.
        sViewsWithIds.put(R.ViewIds.description_field, 1);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bits: 0x1 view-model change, 0x2 invalidate all. The initial -1 marks every bit dirty until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccessPointSetupParameterManageCustomValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for the description field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterManageCustomValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, which is slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 847 is handled; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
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
        // Only stores the reference, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel viewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; notifications for other field ids are
        // ignored.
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
            // Resets the mask to 0 so hasPendingBindings reports false; no view is written.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
