/*
 * Keeps a header label and a selected item in step with an observable ModelItemViewModel, both on
 * the single autoCompleteClient view. The view model is watched in slot 0, and onChangeViewModel
 * turns each property notification into its own dirty bit. executeBindings rereads and re-applies
 * only the value whose bit is set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.editmodel.ModelItemViewModel;

public class SignupModelAutoCompletedViewBindingImpl extends SignupModelAutoCompletedViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the model was replaced or every property changed, 0x2 means property 456
     * changed, 0x4 means property 836 changed, and 0x8 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    public SignupModelAutoCompletedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SignupModelAutoCompletedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[0]
        );
        this.autoCompleteClient.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks 0xb and 0xd, so this refreshes the label and the item
                // together.
                mDirtyFlags = 0x8L;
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
        if (847 == variableId) {
            setViewModel((ModelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModelItemViewModel ViewModel) {
        // Switches the listener in slot 0 to the new model, or clears it for null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ModelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ModelItemViewModel ViewModel, int fieldId) {
        // Id 0 reports all properties at once, so it sets the bit shared by both updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 836) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.editmodel.ModelItemViewModel viewModelValue = mViewModel;
        java.lang.String viewModelLabel = null;
        java.lang.Object viewModelValueGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines 0x1, 0x2 and 0x8, so the label is reread when the model is replaced,
            // property 456 fires or everything is refreshed.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModelValue.getLabel();
                }
            }
            // 0xd combines 0x1, 0x4 and 0x8. Example: property 836 alone sets 0x4, which misses
            // 0xb, so only the selected item is updated and getLabel() is not called.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.getValue()
                    viewModelValueGetValue = viewModelValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null model leaves the label null.
            com.dorrodor.common.view.components.HeaderView.setLabel(this.autoCompleteClient, viewModelLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when no model is set.
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteClient, viewModelValueGetValue);
        }
    }
}
