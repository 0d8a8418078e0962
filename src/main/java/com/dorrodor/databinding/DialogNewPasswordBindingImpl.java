/*
 * Binds the new-password dialog layout, which has no variables of its own. It maps the layout's
 * views into the base-class fields, nests the actuating-dialog binding, and on each pass only
 * clears its flags and runs that include's bindings. Bit 0x1 marks a change in the include and 0x2
 * marks a full invalidation.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class DialogNewPasswordBindingImpl extends DialogNewPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are seven entries: index 0 is the ScrollView, index 1 is the RelativeLayout whose
        // include lands at index 2, and the views with ids sit at indices 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"access_point_actuating_dialog"}, new int[] {2}, new int[] {R.layout.access_point_actuating_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_warning, 3);
        sViewsWithIds.put(R.id.old_password, 4);
        sViewsWithIds.put(R.id.new_password, 5);
        sViewsWithIds.put(R.id.confirm_password, 6);
    }

    /**
     * The constructor's call to invalidateAll sets this to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    
    private final android.widget.ScrollView mboundView0;
    
    private final android.widget.RelativeLayout mboundView1;

    public DialogNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed slot, slot 0, which onFieldChange routes to the actuating
        // include.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            , (com.dorrodor.databinding.AccessPointActuatingDialogBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewActuating);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        viewActuating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here too.
        if (viewActuating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are defined, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so it can observe on its own.
        viewActuating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewActuating((com.dorrodor.databinding.AccessPointActuatingDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewActuating(com.dorrodor.databinding.AccessPointActuatingDialogBinding ViewActuating, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false.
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
            // With no expressions to evaluate, both bits are simply dropped.
            mDirtyFlags = 0;
        }
        // Each pass runs the include's bindings whatever the flags say.
        executeBindingsOn(viewActuating);
    }
    /* flag mapping
        flag 0 (0x1L): viewActuating
        flag 1 (0x2L): null
    flag mapping end*/
}
