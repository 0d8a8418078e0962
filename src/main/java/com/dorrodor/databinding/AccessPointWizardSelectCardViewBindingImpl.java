/*
 * Concrete binding for access_point_wizard_select_card_view. mapBindings fills a two-slot array:
 * slot 0 is the root LinearLayout and slot 1 is the RecyclerView found through sViewsWithIds. The
 * constructor stores both and schedules a first rebind. A single long, mDirtyFlags, tracks pending
 * work. invalidateAll and view-model change notifications set its bits, and executeBindings clears
 * them without writing anything to the views.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointWizardSelectCardViewBindingImpl extends AccessPointWizardSelectCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by resource id. The root at slot 0 is located by its tag, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.select_list, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccessPointWizardSelectCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private AccessPointWizardSelectCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, the view model as local field 0. The list comes from slot 1,
        // matching the entry in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on that view returns this
        // instance. invalidateAll runs after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1, which discards any pending bit 0 because a full
                // rebind covers it.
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
        // Only id 847 reaches setViewModel. Any other id returns false to show the variable is
        // unknown to this layout.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointSelectWizardCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.wizard.viewModel.AccessPointSelectWizardCardViewModel ViewModel) {
        // Stores the model only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointSelectWizardCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.wizard.viewModel.AccessPointSelectWizardCardViewModel ViewModel, int fieldId) {
        // A change only counts when fieldId is 0. That sets bit 0 and returns true; anything else
        // returns false and leaves the flags alone.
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
            // Clears all bits so hasPendingBindings turns false. Nothing is written to the views.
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
