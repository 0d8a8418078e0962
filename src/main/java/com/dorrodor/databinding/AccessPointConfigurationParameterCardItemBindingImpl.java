/*
 * Concrete binding for the parameter card: construction maps the root and its two text views into
 * the superclass fields, then schedules a first pass. setViewModel or setVariable stores the view
 * model, change notifications for observable slot 0 set bit 0 of mDirtyFlags, and executeBindings
 * clears all flags under the lock.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

@SuppressWarnings("unchecked")
public class AccessPointConfigurationParameterCardItemBindingImpl extends AccessPointConfigurationParameterCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two text views are found by id at slots 1 and 2; slot 0 is the tagged root.
        sViewsWithIds.put(R.ViewIds.text_view_name, 1);
        sViewsWithIds.put(R.ViewIds.text_view_value, 2);
    }

    public AccessPointConfigurationParameterCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointConfigurationParameterCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes layoutContent, so that field and getRoot() refer to the
        // same view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate the root.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with bit 1 alone, replacing the all-ones initial value, and
                // then asks for a pass.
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
        // Only id 847 is handled, through a cast that throws for the wrong type; any other id
        // yields false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel ViewModel) {
        // Assigns the field read by getViewModel; no flag is set and no pass is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so other ids return false.
                return onChangeViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0 and returns true so a rebind is scheduled; other field ids are
        // ignored.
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
        synchronized(this) {
            // Resets the word to 0, so hasPendingBindings becomes false; no view is updated.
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
