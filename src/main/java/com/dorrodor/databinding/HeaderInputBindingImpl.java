/*
 * Holds five child views of an inflated layout for a HeaderInputBinding and tracks whether a
 * rebind is due. A static table gives each view id a slot from 1 to 5, the public constructor
 * fills a six-slot array from the root, and the private constructor passes those slots to the
 * superclass. One long of dirty flags, guarded by this object's monitor, links the lifecycle
 * methods: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class HeaderInputBindingImpl extends HeaderInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root LinearLayout, which the private
        // constructor reads back.
        sViewsWithIds.put(R.ViewIds.auto_complete_prefix, 1);
        sViewsWithIds.put(R.ViewIds.edit_text, 2);
        sViewsWithIds.put(R.ViewIds.validation_rule_edit_text, 3);
        sViewsWithIds.put(R.ViewIds.showPsw, 4);
        sViewsWithIds.put(R.ViewIds.hidePsw, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so hidePsw in slot 5 is
        // passed before showPsw in slot 4; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[1]
            , (com.dorrodor.common.view.components.CustomEditTextSelection) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it, then setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock before requestRebind lets the later
                // executeBindings see pending work.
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
        // Reports success for any id without storing the value.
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
