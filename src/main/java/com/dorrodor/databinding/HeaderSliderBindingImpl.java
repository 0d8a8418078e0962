/*
 * Maps the seven ids of a header_slider tree to slots 1 to 7 and passes the cast views to
 * HeaderSliderBinding. The root LinearLayout stays in slot 0. A single dirty-flag long, changed
 * only inside synchronized blocks, records whether a rebind is due. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. With no
 * variables, each rebind only resets the flag.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class HeaderSliderBindingImpl extends HeaderSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order, from label_container at 1 to view_underline at 7.
        sViewsWithIds.put(R.ViewIds.label_container, 1);
        sViewsWithIds.put(R.ViewIds.label, 2);
        sViewsWithIds.put(R.ViewIds.current_value, 3);
        sViewsWithIds.put(R.ViewIds.seek_bar, 4);
        sViewsWithIds.put(R.ViewIds.min_value_label, 5);
        sViewsWithIds.put(R.ViewIds.max_value_label, 6);
        sViewsWithIds.put(R.ViewIds.view_underline, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: label gets bindings[2],
        // labelContainer gets bindings[1], and seekBar gets bindings[4].
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that was used during mapping, then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty so a first rebind is scheduled.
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
        // The superclass was given 0 local fields, so no change is ever handled.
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
