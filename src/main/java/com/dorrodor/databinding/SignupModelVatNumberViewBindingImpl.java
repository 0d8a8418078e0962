/*
 * Keeps a HeaderAndVatNumberView in step with a ModelItemViewModel. Label, required state,
 * validation listener and value are pushed into the view, and text entered in the view is written
 * back into the model through a value-change callback. setViewModel and onChangeViewModel set bits
 * in mDirtyFlags under a lock, and executeBindings takes and clears them, calling only the setters
 * whose masks match. Bit 0x8 is set only by invalidateAll, and it is the bit that installs the
 * callback.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndVatNumberView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.editmodel.ModelItemViewModel;
import com.dorrodor.generated.callback.HeaderListener;

public class SignupModelVatNumberViewBindingImpl extends SignupModelVatNumberViewBinding implements HeaderListener.Listener {

    /**
     * Both tables are null, so mapBindings looks for no included layouts or id-only views, and
     * bindings[0] holds the single tagged view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Listener given to the view; value changes from it arrive in _internalCallbackOnValueChanged
     * with source id 1.
     */
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback81;

    /**
     * Starting value is overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public SignupModelVatNumberViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SignupModelVatNumberViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndVatNumberView) bindings[0]
            );
        // Clears the lookup tag now that the view is held in editText.
        this.editText.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll so the first pass installs a non-null listener.
        mCallback81 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xb, 0x9, 0xd, 0x8) contains 0x8, so this single
                // bit rebinds all of them.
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
        // Registering the model as local field 0 is what routes its later property changes to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches 0xb, 0x9 and 0xd but not 0x8, so label, required, listener and value are
            // rebound while the callback stays installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.editmodel.ModelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.editmodel.ModelItemViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model. Ids 456 and 836 set 0x2 and 0x4, the label and value
        // bits in the flag map. A true result asks for a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing inside the lock lets changes made during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        ModelItemViewModel viewModel = mViewModel;
        HeaderAndEditTextView.ValidationListener viewModelValidationListener = null;
        java.lang.String viewModelValue = null;
        boolean viewModelRequired = false;

        // With no model the locals keep null and false, and those are passed to the setters.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                    // read viewModel.validationListener
                    viewModelValidationListener = viewModel.getValidationListener();
                    // read viewModel.required
                    viewModelRequired = viewModel.isRequired();
                }
                // Example: a value change sets 0x4. Here 0x4 & 0xd is nonzero, while 0x4 & 0xb and
                // 0x4 & 0x9 are zero, so only the value is read and set.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.value
                    viewModelValue = (java.lang.String) viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            HeaderView.setLabel(this.editText, viewModelLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            HeaderView.setValueChangeListener(this.editText, viewModelRequired);
            HeaderAndVatNumberView.setValidationListener(this.editText, viewModelValidationListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so the callback is attached after construction and
            // again after full invalidations.
            HeaderAndVatNumberView.setValueChangeListener(this.editText, mCallback81);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            HeaderAndVatNumberView.setValue(this.editText, viewModelValue);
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
        // With no model the text is dropped. sourceId goes unchecked, because this binding has one
        // callback.
        if (viewModelJavaLangObjectNull) {
            viewModel.setValue(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): null
    flag mapping end*/
}
