/*
 * Binds the support-email dialog layout, which has no variables, no included layouts and no
 * observed fields. The constructor maps the root LinearLayout and five id'd views into the
 * base-class fields. After that the binding's only job is keeping its single invalidate bit, 0x1.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class DialogSupportEmailBindingImpl extends DialogSupportEmailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no includes, sIncludes is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take indices 1 to 5, and index 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.tile, 1);
        sViewsWithIds.put(R.id.view_separator, 2);
        sViewsWithIds.put(R.id.titleEditText, 3);
        sViewsWithIds.put(R.id.descriptionEditText, 4);
        sViewsWithIds.put(R.id.view_separator_2, 5);
    }

    private long mDirtyFlags = -1L;
    
    
    private final android.widget.LinearLayout mboundView0;

    public DialogSupportEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSupportEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so right after construction the binding reports
                // pending work until the first pass clears it.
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every change notification returns false and schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the invalidate bit.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
