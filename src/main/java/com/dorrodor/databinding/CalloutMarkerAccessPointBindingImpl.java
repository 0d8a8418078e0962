/*
 * Gives typed access to the views of a card-shaped callout for an access point, and accepts an
 * AccessPointCardViewModel as its variable. setVariable routes id 847 to setViewModel, which only
 * keeps the reference, and executeBindings reads nothing from it. As a result this binding never
 * writes view contents. The dirty bits set by invalidateAll and onFieldChange are cleared by
 * executeBindings without touching any view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextView;

public class CalloutMarkerAccessPointBindingImpl extends CalloutMarkerAccessPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root card view, reached by its tag; these ids fill slots 1 to 6, giving
        // the seven slots passed to mapBindings.
        sViewsWithIds.put(R.ViewIds.layoutContainer, 1);
        sViewsWithIds.put(R.ViewIds.access_point_status_view, 2);
        sViewsWithIds.put(R.ViewIds.titleAutomation, 3);
        sViewsWithIds.put(R.ViewIds.automationAddress, 4);
        sViewsWithIds.put(R.ViewIds.view_separator, 5);
        sViewsWithIds.put(R.ViewIds.openBtn, 6);
    }

    public CalloutMarkerAccessPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalloutMarkerAccessPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, the slot 0 that onFieldChange handles. The casts must
        // match the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (AccessPointStatusView) bindings[2]
            , (SCTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (SCTextView) bindings[6]
            , (SCTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the root card's binding tag now that it is mapped.
        this.cardViewAccessPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit in the flag mapping below.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the view model unchanged.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so clearing them is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
