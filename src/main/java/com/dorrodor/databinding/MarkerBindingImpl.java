/*
 * Binds the marker layout's views, which carry no data variables. The static id table tells
 * mapBindings which slot each id-bearing view fills, and the private constructor passes slots 1 to
 * 4 to the MarkerBinding constructor while keeping slot 0, the root RelativeLayout, for itself.
 * Nothing is observed, so invalidateAll only sets one dirty bit and executeBindings only clears
 * it.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarkerBindingImpl extends MarkerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are indexes into the array mapBindings returns. Slot 0 is reserved for the
        // tagged root, which is why the array size passed below is 5.
        sViewsWithIds.put(com.dorrodor.R.id.view_selected, 1);
        sViewsWithIds.put(com.dorrodor.R.id.view_content, 2);
        sViewsWithIds.put(com.dorrodor.R.id.image_view, 3);
        sViewsWithIds.put(com.dorrodor.R.id.view_arrow_down, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dorrodor.common.view.components.ArrowView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root and put it in slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and schedules a pass, so
        // hasPendingBindings stays true until executeBindings has run once.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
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
