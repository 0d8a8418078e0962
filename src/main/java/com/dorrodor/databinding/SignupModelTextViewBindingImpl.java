/*
 * Keeps a HeaderAndEditTextView in step with a ModelItemViewModel. Label, required state,
 * validation listener and value flow from the model into the view, and text entered in the view
 * flows back into the model through a value-change callback. setViewModel and onChangeViewModel
 * record changes as bits in mDirtyFlags, and executeBindings later takes and clears those bits to
 * decide which view setters to call. Every access to mDirtyFlags is synchronized on this instance,
 * so model notifications and binding passes can come from different threads.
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

public class SignupModelTextViewBindingImpl extends SignupModelTextViewBinding implements HeaderListener.Listener {

    /**
     * With both lookup tables null, mapBindings looks for no included layouts and no views tracked
     * by id alone, so the one slot, bindings[0], holds the tagged view.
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
     * Listener handed to the view in executeBindings; value changes from it arrive in
     * _internalCallbackOnValueChanged with source id 1.
     */
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback116;

    /**
     * Bit set of pending work; its starting value is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    public SignupModelTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SignupModelTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[0]
            );
        // Clears the tag the view carried for binding lookup now that the view is held in
        // editText.
        this.editText.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first binding pass installs it
        // on the view.
        mCallback116 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask in executeBindings (0xb, 0x9, 0xd, 0x8)
                // contains it, so this one bit rebinds label, required, validation listener,
                // callback and value.
                mDirtyFlags = 8L;
        }
        // The view is updated later by executeBindings, and the flags written above tell that pass
        // what to refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has been recorded that executeBindings has not yet consumed.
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
        // Registers the new model as local field 0, which is how its later property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches masks 0xb, 0x9 and 0xd but not 0x8, so a new model rebinds label,
            // required, listener and value while the callback already on the view stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.editmodel.ModelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.editmodel.ModelItemViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed and sets the same bit as a new model. Ids
        // 456 and 836 set 0x2 and 0x4, which the flag map below ties to label and value. A true
        // result reports that a rebind is needed.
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
            // Copying and clearing the flags inside one lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        // Reading the model once keeps every value in this pass from the same object, even if
        // setViewModel runs meanwhile.
        ModelItemViewModel viewModel = mViewModel;
        HeaderAndEditTextView.ValidationListener viewModelValidationListener = null;
        java.lang.String viewModelValue = null;
        boolean viewModelRequired = false;

        // Without a model the locals keep their null and false defaults, and those are what the
        // setters below receive.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: a label-only change sets 0x2. Here 0x2 & 0xb is nonzero, but 0x2 & 0x9
                // and 0x2 & 0xd are zero, so only the label is read and rebound.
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
            HeaderAndEditTextView.setValidationListener(this.editText, viewModelValidationListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 comes only from invalidateAll, so the listener is attached on the first pass
            // and after full invalidations, not on each model change.
            HeaderAndEditTextView.setValueChangeListener(this.editText, mCallback116);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            HeaderAndEditTextView.setValue(this.editText, viewModelValue);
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
        // With no model attached, the entered text is dropped. sourceId is not consulted, because
        // this binding creates a single callback.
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
