/*
 * Binds the access point setup activity layout: it holds its root, frame container, toolbar and
 * toolbar shadow views and keeps a reference to an access point details view model. No value from
 * the model reaches a view. The class tracks pending work in a dirty-flag word. invalidateAll sets
 * the full-rebind bit, a whole-model change event sets bit 0x1, and executeBindings only clears
 * the flags.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;

public class AccessPointSetupParameterActivityBindingImpl extends AccessPointSetupParameterActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slots 1 to 3 are the
        // container, toolbar and shadow, and slot 0 is the root, which the constructor casts to
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_shadow, 3);
    }

    public AccessPointSetupParameterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 4 slots, filled by
        // sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which onFieldChange sends to
        // onChangeViewModel.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (Toolbar) bindings[2]
            , (View) bindings[3]
            );
        // Clears the root's tag once mapping has used it to find this view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below, meaning a full rebind. Assigning it
                // rather than OR-ing also wipes the all-ones start value of the field.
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
        // 847 is the variable id for viewModel. Any other id returns false, so the caller knows
        // this binding did not take it.
        if (847 == variableId) {
            setViewModel((AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointDetailsViewModel ViewModel) {
        // Only stores the reference. There is no observer registration, dirty bit or rebind
        // request here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id marks the model dirty, and no other property id is
            // watched.
            case com.dorrodor.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the model, so a binding pass only resets the flags, which makes
            // hasPendingBindings false.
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
