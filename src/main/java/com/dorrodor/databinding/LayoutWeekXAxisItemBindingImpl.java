/*
 * Binds the week x-axis item layout without any variables. mapBindings places five views in slots
 * 1 to 5 by id, with the root container in slot 0. Because nothing is bound or observed, each pass
 * of executeBindings only clears the dirty flags, and the base fields give direct access to the
 * views.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public class LayoutWeekXAxisItemBindingImpl extends LayoutWeekXAxisItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // In this layout, number goes to slot 3 and text to slot 4; the constructor casts the
        // slots in that same order.
        sViewsWithIds.put(R.ViewIds.leftView, 1);
        sViewsWithIds.put(R.ViewIds.x_axis_line_divider, 2);
        sViewsWithIds.put(R.ViewIds.number, 3);
        sViewsWithIds.put(R.ViewIds.text, 4);
        sViewsWithIds.put(R.ViewIds.rightView, 5);
    }

    /**
     * Starting at -1 makes the binding pending from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutWeekXAxisItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots hold the root in slot 0 and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutWeekXAxisItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (SCTextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (SCTextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (View) bindings[2]
            );
        // Only the root container has its tag cleared; the other views were found by id, not by
        // tag.
        this.xAxisContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough, because executeBindings ignores the bits and only
                // resets them.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing anything; no code in this binding reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
