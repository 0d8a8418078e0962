/*
 * Binds a HeaderAndSwitchView to a ModelItemViewModel in both directions. Changes from the model
 * set one of three bits: view model replaced, label, or value. executeBindings tests masks that
 * combine each bit with 0x1 and the 0x8 refresh bit, so only the affected properties are read and
 * applied again. In the other direction, the switch reports checks to mCallback59, which routes
 * them to _internalCallbackOnChecked and on to viewModel.setValue. The listener is handed to the
 * view only when 0x8 is set, and only invalidateAll sets 0x8.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignupModelSwitchViewBindingImpl extends SignupModelSwitchViewBinding implements com.dorrodor.generated.callback.HeaderAndSwitchListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The layout's root and only bound view, cast from bindings[0]. Unlike the spinner bindings,
     * it is kept in a private field.
     */
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndSwitchView mboundView0;
    /**
     * Created once in the constructor with source id 1. Full refreshes pass it to the view, and it
     * forwards checks to _internalCallbackOnChecked.
     */
    @Nullable
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback59;

    public SignupModelSwitchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SignupModelSwitchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first bind, which is the pass that hands it
        // to the view.
        mCallback59 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the highest bit here and the only one that attaches the switch listener
                // again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 847 is the only accepted variable. Other ids return false with no side effects.
        if (847 == variableId) {
            setViewModel((com.dorrodor.editmodel.ModelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.editmodel.ModelItemViewModel ViewModel) {
        // Changes on the new model will arrive at onFieldChange with local field 0.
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
                return onChangeViewModel((com.dorrodor.editmodel.ModelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.editmodel.ModelItemViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so changes arriving mid-bind are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dorrodor.editmodel.ModelItemViewModel viewModel = mViewModel;
        boolean viewModelIsRequired = false;
        java.lang.String viewModelLabel = null;
        java.lang.Object viewModelValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The masks are 0xb (0x8|0x2|0x1) for the label, 0x9 (0x8|0x1) for required and 0xd
            // (0x8|0x4|0x1) for the value. Example: flags of 0x4 give 0x4&0xb=0, 0x4&0x9=0 and
            // 0x4&0xd=4, so only getValue is read and setValue is called.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Required has no bit of its own, so it is read again only when the view model is
                // replaced or everything is refreshed.
                if (viewModel != null) {
                    // read viewModel.required
                    viewModelIsRequired = viewModel.isRequired();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.dorrodor.common.view.components.HeaderView.setLabel(this.mboundView0, viewModelLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.dorrodor.common.view.components.HeaderView.setValueChangeListener(this.mboundView0, viewModelIsRequired);
        }
        // Example: a label change (0x2) skips this step, so the listener set during the first full
        // bind stays in place.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.mboundView0, (com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener)mCallback59);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model, null is passed to setValue.
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.mboundView0, viewModelValue);
        }
    }

    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean isChecked) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.editmodel.ModelItemViewModel viewModel = mViewModel;

        // With no view model set, the checked state is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Pushes the new checked state into the view model, the reverse direction of the
            // setValue binding above.
            viewModel.setValue(isChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): null
    flag mapping end*/
}
