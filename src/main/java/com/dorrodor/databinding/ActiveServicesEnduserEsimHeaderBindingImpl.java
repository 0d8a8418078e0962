/*
 * Holds the eSIM header's view model and tracks one dirty bit, but writes no view property when it
 * rebinds. setVariable routes the viewModel id to setViewModel. That method stores the model, sets
 * the bit, notifies listeners on the binding and asks for a rebind. executeBindings then only
 * clears the flags.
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

public class ActiveServicesEnduserEsimHeaderBindingImpl extends ActiveServicesEnduserEsimHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner needs an id slot. The root LinearLayout takes slot 0 from mapBindings,
        // which gives an array of size 2.
        sViewsWithIds.put(R.id.first_spinner, 1);
    }

    private long mDirtyFlags = -1L;

    public ActiveServicesEnduserEsimHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActiveServicesEnduserEsimHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Here linearLayoutFilters is the root view, so its marker tag is cleared before
        // setRootTag.
        this.linearLayoutFilters.setTag(null);
        setRootTag(root);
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
        // Any id other than viewModel returns false, which lets a caller see that this layout does
        // not declare that variable.
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here rather than being ignored.
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps bits that are already set. With only one bit in use, 0x1 is both the
            // full-invalidate flag and the view-model flag.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about the change before the rebind is
        // scheduled.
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
            // dirtyFlags is captured but never tested, because no expression depends on the view
            // model.
            mDirtyFlags = 0;
        }
    }
}
