/*
 * Links a layout made of a root LinearLayout and a number-and-spinner view to an
 * AccessPointPostInstallationField, and tracks when a rebind is due. The constructor maps the tree
 * into a two-slot array, passes the spinner view to the parent, keeps the root, and marks the
 * binding dirty. setViewModel, reached directly or through setVariable, raises the single dirty
 * bit and requests a rebind, and executeBindings resets the flags; no view in this class takes a
 * value from the model.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.BR;
import com.dorrodor.R;

public class AccessPointPostInstallationFieldNumberUnitBindingImpl extends AccessPointPostInstallationFieldNumberUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner view is located by id, into slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.header_spinner_view, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Dirty bits start with every bit set; invalidateAll then narrows them to the one bit in use.
     */
    private long mDirtyFlags = -1L;

    public AccessPointPostInstallationFieldNumberUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root LinearLayout and the header_spinner_view view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccessPointPostInstallationFieldNumberUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.NumberAndSpinnerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty bit so the first rebind pass runs.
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
            // Stays true from invalidateAll or setViewModel until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; other ids return false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 is the only flag, for the view model.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter that runs afterwards raises a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
    }
}
