/*
 * Connects a header_number_spinner view tree to HeaderNumberSpinnerBinding by mapping five view
 * ids to array slots and handing the cast views to the superclass. The dirty-flag long, read and
 * written only under this object's monitor, records whether a rebind is pending. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings sets it back to 0, and hasPendingBindings
 * reports whether it is nonzero. No variables are bound, so executeBindings updates no view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class HeaderNumberSpinnerBindingImpl extends HeaderNumberSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root LinearLayout; the mapped views take slots 1 to 5.
        sViewsWithIds.put(R.ViewIds.number_edit_text, 1);
        sViewsWithIds.put(R.ViewIds.spinner_text_view_container, 2);
        sViewsWithIds.put(R.ViewIds.spinner_text_view, 3);
        sViewsWithIds.put(R.ViewIds.drop_down, 4);
        sViewsWithIds.put(R.ViewIds.validation_rule_edit_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderNumberSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderNumberSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot, not by position: dropDown, the first parameter,
        // receives bindings[4], the slot given to R.ViewIds.drop_down.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was told of 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings in step with invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
