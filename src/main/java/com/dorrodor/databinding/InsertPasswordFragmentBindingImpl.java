/*
 * Pushes InsertPasswordViewModel state into the insert password screen: a warning text, the
 * continue button's enabled state and click listener, and the forgot password listener.
 * setViewModel registers the model as observed field 0 and ORs in bit 0x1. onChangeViewModel does
 * the same when the model reports field 0, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock. When either bit is present, it reads all four values and
 * applies them together.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class InsertPasswordFragmentBindingImpl extends InsertPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two id-mapped views land in slots 4 and 5 of the six-slot array from mapBindings;
        // slots 0 to 3 hold the root layout, the warning text, the forgot password button and the
        // continue button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insert_password, 4);
        sViewsWithIds.put(R.id.validate_password_view, 5);
    }
    // views
    private final android.widget.LinearLayout layout;
    private final com.dorrodor.common.view.components.SCTextView warningText;
    private final com.dorrodor.common.view.components.RaisedButton continueButton;
    // dirty flags
    private long mDirtyFlags = -1L;

    public InsertPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InsertPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved for the view model; slots 2, 4 and 5 become the
        // public fields declared in the base class.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.FlatButton) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
            , (com.dorrodor.firstsetup.view.ValidatePasswordView) bindings[5]
            );
        this.forgotPassword.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.warningText = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.warningText.setTag(null);
        this.continueButton = (com.dorrodor.common.view.components.RaisedButton) bindings[3];
        this.continueButton.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass sets every view even before a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 847, the id announced by setViewModel, leaves the binding unchanged
        // and returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.firstsetup.viewmodel.InsertPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.firstsetup.viewmodel.InsertPasswordViewModel ViewModel) {
        // Registering first means the model's later notifications arrive through onFieldChange as
        // local field 0.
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
                return onChangeViewModel((com.dorrodor.firstsetup.viewmodel.InsertPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.firstsetup.viewmodel.InsertPasswordViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false and schedules
        // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a flag set by another thread during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mViewModel is null: no listeners, null
        // text and a disabled continue button.
        boolean viewModelContinueButtonEnabled = false;
        com.dorrodor.firstsetup.viewmodel.InsertPasswordViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelForgotPasswordListener = null;
        android.view.View.OnClickListener viewModelContinueListener = null;
        java.lang.String viewModelInsertPasswordWarningString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isContinueButtonEnabled()
                    viewModelContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    // read viewModel.getInsertPasswordWarningString()
                    viewModelInsertPasswordWarningString = viewModel.getInsertPasswordWarningString();
                    // read viewModel.continueListener
                    viewModelContinueListener = viewModel.continueListener;
                    // read viewModel.forgotPasswordListener
                    viewModelForgotPasswordListener = viewModel.forgotPasswordListener;
                }
        }
        // Both bits share one mask, so every view is rewritten on any change; for example, a model
        // change (0x1) and invalidateAll (0x2) each make dirtyFlags & 0x3 nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.forgotPassword.setOnClickListener(viewModelForgotPasswordListener);
            this.warningText.setText(viewModelInsertPasswordWarningString);
            this.continueButton.setEnabled(viewModelContinueButtonEnabled);
            this.continueButton.setOnClickListener(viewModelContinueListener);
        }
    }
}
