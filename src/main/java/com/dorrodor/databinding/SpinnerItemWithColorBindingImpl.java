/*
 * Wires the spinner item layout to its base binding without any variables. mapBindings finds four
 * views: three are located by id and passed to the base fields, and the root is kept here. The
 * binding pass only clears the dirty bits, so after inflation this class never writes to any view;
 * the caller fills the exposed views directly.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class SpinnerItemWithColorBindingImpl extends SpinnerItemWithColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot indices for mapBindings. Slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_value, 1);
        sViewsWithIds.put(R.id.view_type, 2);
        // drop_down lands in slot 3, yet it is the first view argument of the super call, so slot
        // order and parameter order differ.
        sViewsWithIds.put(R.id.drop_down, 3);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public SpinnerItemWithColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerItemWithColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (dropDown, inputValue, viewType),
        // which is why slots 3, 1, 2 appear in that sequence. Zero local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.SCTextView) bindings[3]
                , (com.dorrodor.common.view.components.SCTextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false once it has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
