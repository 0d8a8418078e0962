/*
 * Concrete binding for the contacts list layout. It resolves the root and three id-mapped views
 * into a four-slot array and passes the label, container and accordion to the base class by slot
 * index. No variables or observable fields are bound, so the dirty flag is the only state, and
 * executeBindings clears it without touching any view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class ContactsListBindingImpl extends ContactsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slots in the bindings array: 1 for the label, 2 for the accordion and 3
        // for the container.
        sViewsWithIds.put(R.ViewIds.contact_group_label, 1);
        sViewsWithIds.put(R.ViewIds.view_accordion, 2);
        sViewsWithIds.put(R.ViewIds.container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound; the container comes from slot 3
        // and the accordion from slot 2, so the argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once even with
        // no variable set.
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
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass and is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
