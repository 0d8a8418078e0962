/*
 * Concrete binding for the warranty group item layout. It locates the root and six id-bearing
 * views, and passes all six id-bearing views to the base class. setVariable routes ids 127 and 690
 * to the two document-number setters, which store their values. executeBindings writes to no view
 * and only clears mDirtyFlags, so a pass just ends the pending state.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class WarrantyGroupComponentItemBindingImpl extends WarrantyGroupComponentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 6 come from these ids. The constructor hands them to
        // the base class as add button (5), edit (4), header (1), label (2), recycler (6), show
        // (3).
        sViewsWithIds.put(R.id.group_header, 1);
        sViewsWithIds.put(R.id.headerLabelBuySell, 2);
        sViewsWithIds.put(R.id.show_button, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.addGroupButton, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public WarrantyGroupComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WarrantyGroupComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends as 0x4. hasPendingBindings
        // reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 127 maps to the buy number and id 690 to the sell number. Other ids return false, and
        // a value that is not a String throws ClassCastException.
        if (127 == variableId) {
            setBuyDocumentNumber((String) variable);
        }
        else if (690 == variableId) {
            setSellDocumentNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyDocumentNumber(String BuyDocumentNumber) {
        // Stores the value for getBuyDocumentNumber without touching mDirtyFlags or requesting a
        // rebind.
        this.mBuyDocumentNumber = BuyDocumentNumber;
    }
    @Override
    public void setSellDocumentNumber(String SellDocumentNumber) {
        this.mSellDocumentNumber = SellDocumentNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false after each
            // pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
