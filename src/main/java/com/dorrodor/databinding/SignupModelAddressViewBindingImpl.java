/*
 * Keeps the address field's selected item in step with an observable ModelItemViewModel.
 * setViewModel registers a listener on the model in slot 0, and property notifications come back
 * through onFieldChange, which sets dirty bits. executeBindings then reads getValue() and passes
 * it to HeaderAndAutoCompleted.setSelectedItem.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.editmodel.ModelItemViewModel;

public class SignupModelAddressViewBindingImpl extends SignupModelAddressViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the model was replaced or every property changed, 0x2 means property 836
     * changed, and 0x4 means a full refresh. All three lead to the same single update.
     */
    private long mDirtyFlags = -1L;
    public SignupModelAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the HeaderAndAutoCompleted view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SignupModelAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model listener.
        super(bindingComponent, root, 1
        , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[0]
        );
        this.autoCompleteAddress.setTag(null);
        setRootTag(root);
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
        // Moves the listener from the previous model to this one, or drops it when the argument is
        // null, before the field is replaced.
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
        // Field id 0 means every property changed. Returning true asks the library to schedule a
        // rebind, while false ignores properties this layout does not read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 836) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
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
        java.lang.Object viewModelValueGetValue = null;

        // Mask 0x7 covers every bit, so any change rereads the value. Example: the model announces
        // property 836, bit 0x2 is set, and this pass calls getValue() and pushes the result to
        // the view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.getValue()
                    viewModelValueGetValue = viewModelValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, the view receives null.
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteAddress, viewModelValueGetValue);
        }
    }
}
