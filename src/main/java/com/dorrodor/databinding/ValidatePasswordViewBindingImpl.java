/*
 * Concrete binding for validate_password_view that locates its views but binds no variables and
 * observes nothing. The public constructor calls mapBindings to fill a three-slot array, then
 * hands the slots to the abstract parent in a fixed order. Slot 0 is the root container; slots 1
 * and 2 are found by view id through sViewsWithIds. The dirty-flag methods only follow the base
 * class protocol: invalidateAll marks work as pending, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ValidatePasswordViewBindingImpl extends ValidatePasswordViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array: the progress bar to 1 and
        // the leaked-password text to 2.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.progress_bar, 1);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_leaked_password, 2);
    }

    public ValidatePasswordViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot each for the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ValidatePasswordViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because no observable is ever registered with
        // updateRegistration here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        // The root container's layout tag is cleared once it has been mapped into slot 0.
        this.leakedPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
