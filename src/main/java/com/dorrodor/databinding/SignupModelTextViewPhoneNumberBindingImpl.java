/*
 * Binds a phone-number HeaderAndEditTextView to a ModelItemViewModel. Label, required state and
 * validation listener go from the model to the view, and text entered in the view is written back
 * with setValue through a value-change callback. No model value is read into the view here, so the
 * flag set has three bits and field id 836 is not tracked. setViewModel and onChangeViewModel
 * record changes in mDirtyFlags under a lock, and executeBindings takes and clears those bits to
 * choose which setters to call.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.editmodel.ModelItemViewModel;
import com.dorrodor.generated.callback.HeaderListener;

public class SignupModelTextViewPhoneNumberBindingImpl extends SignupModelTextViewPhoneNumberBinding implements HeaderListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Handed to the view in executeBindings; it routes value changes to
     * _internalCallbackOnValueChanged with source id 1.
     */
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback132;

    /**
     * Replaced by invalidateAll in the constructor before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public SignupModelTextViewPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SignupModelTextViewPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[0]
            );
        // Clears the lookup tag now that the view is held in textViewPhoneNumber.
        this.textViewPhoneNumber.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to install.
        mCallback132 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0x4 is the full-refresh bit. It falls inside both masks, 0x7 and 0x5,
                // so label, required, validation listener and callback are all bound.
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

    // 847: id of the "viewModel" variable
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.editmodel.ModelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.editmodel.ModelItemViewModel ViewModel) {
        // Registers the model as local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls in 0x7 and 0x5 but not in 0x4, so a new model rebinds label, required and
            // listener but leaves the installed callback in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.editmodel.ModelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.editmodel.ModelItemViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model, and 456 sets 0x2, which the flag map ties to the
        // label. Any other id, 836 included, returns false and asks for no rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLabel = null;
        HeaderAndEditTextView.ValidationListener viewModelValidationListener = null;
        boolean viewModelRequired = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The label is read whenever any bit in 0x7 is set, so a new model, a label change
                // or a full refresh all re-read it. With no model it stays null.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                // Example: a label-only change gives 0x2. Since 0x2 & 0x5 is zero, required and
                // the validation listener are neither read nor rebound.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.validationListener
                    viewModelValidationListener = viewModel.getValidationListener();
                    // read viewModel.required
                    viewModelRequired = viewModel.isRequired();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            HeaderView.setLabel(this.textViewPhoneNumber, viewModelLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            HeaderView.setValueChangeListener(this.textViewPhoneNumber, viewModelRequired);
            HeaderAndEditTextView.setValidationListener(this.textViewPhoneNumber, viewModelValidationListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x4 comes only from invalidateAll, so the callback is installed on the first
            // pass and after full invalidations.
            HeaderAndEditTextView.setValueChangeListener(this.textViewPhoneNumber, mCallback132);
        }
    }
    // callback impls
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.editmodel.ModelItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the entered text is dropped. sourceId is not checked, because this binding
        // has one callback.
        if (viewModelJavaLangObjectNull) {
            viewModel.setValue(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): null
    flag mapping end*/
}
