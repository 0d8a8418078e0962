/*
 * Maps the five ids of a header_select view tree to slots and passes them, cast, to
 * HeaderSelectBinding. The root LinearLayoutCompat stays in slot 0 and is held privately. Rebind
 * state is one long under this object's lock: invalidateAll sets it to 1 and calls requestRebind,
 * executeBindings zeroes it, and hasPendingBindings tests it. No variables exist, so a rebind
 * changes no view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class HeaderSelectBindingImpl extends HeaderSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 5 in layout order; slot 0 is the root.
        sViewsWithIds.put(R.ViewIds.view_selected_item, 1);
        sViewsWithIds.put(R.ViewIds.text_view_selected_item, 2);
        sViewsWithIds.put(R.ViewIds.view_close_selected_item, 3);
        sViewsWithIds.put(R.ViewIds.view_arrow_down, 4);
        sViewsWithIds.put(R.ViewIds.validation_rule, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HeaderSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 equals the root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, validationRule, the second parameter, receives bindings[5], the slot for
        // R.ViewIds.validation_rule.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // After mapping, the root's tag is cleared and replaced by a reference to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only resets the flags; there is no expression to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
