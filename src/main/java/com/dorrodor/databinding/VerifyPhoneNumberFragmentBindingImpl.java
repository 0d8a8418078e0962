/*
 * Binds a VerifyPhoneNumberViewModel to the verification screen: the code length sets the input
 * field's width in ems, the code sets its text, and validity enables the done button. setViewModel
 * and property-change callbacks set bits in mDirtyFlags, and each also causes a rebind request.
 * executeBindings then takes and clears the flags under the lock. It reads only the properties
 * whose masks match and updates only the matching views. All flag reads and writes happen inside
 * synchronized(this), so callbacks from other threads can mark work while a rebind runs.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VerifyPhoneNumberFragmentBindingImpl extends VerifyPhoneNumberFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression get slots 3 and 4 by id; slots 0 to 2 are the tagged
        // root, code field and done button.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_description, 3);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.button_resendSMS, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VerifyPhoneNumberFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count across the tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VerifyPhoneNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed view model.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[2]
            , (com.dorrodor.common.view.components.FlatButton) bindings[4]
            , (com.dorrodor.common.view.components.SCEditText) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            );
        this.buttonDone.setTag(null);
        this.editTextVerificationCode.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll flag, and it is part of all three view masks in
                // executeBindings, so a full invalidate refreshes every view.
                mDirtyFlags = 0x10L;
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
        // 847: viewModel variable id
        if (847 == variableId) {
            setViewModel((com.dorrodor.firstsetup.viewmodel.VerifyPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.firstsetup.viewmodel.VerifyPhoneNumberViewModel ViewModel) {
        // Places the view model in observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class a rebind is needed; unknown slots return
                // false and are ignored.
                return onChangeViewModel((com.dorrodor.firstsetup.viewmodel.VerifyPhoneNumberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.firstsetup.viewmodel.VerifyPhoneNumberViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // verificationCodeLength
        else if (fieldId == 841) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // verificationCode
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // verificationCodeValid
        else if (fieldId == 842) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to properties other than the three bound ones do not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: width 0 ems, no text and a disabled
        // done button.
        int viewModelVerificationCodeLength = 0;
        java.lang.String viewModelVerificationCode = null;
        boolean viewModelVerificationCodeValid = false;
        com.dorrodor.firstsetup.viewmodel.VerifyPhoneNumberViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Each mask is the property's own bit plus 0x1 and 0x10. For example, a
                // verificationCode change sets 0x4: 0x4 & 0x15 is nonzero, while 0x4 & 0x13 and
                // 0x4 & 0x19 are zero, so only the text is read and set.
                if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    // read viewModel.verificationCodeLength
                    viewModelVerificationCodeLength = viewModel.getVerificationCodeLength();
                }
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.verificationCodeValid
                    viewModelVerificationCodeValid = viewModel.isVerificationCodeValid();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.buttonDone.setEnabled(viewModelVerificationCodeValid);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.editTextVerificationCode.setEms(viewModelVerificationCodeLength);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text, which avoids
            // resetting the field and its cursor when the value is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVerificationCode, viewModelVerificationCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.verificationCodeLength
        flag 2 (0x4L): viewModel.verificationCode
        flag 3 (0x8L): viewModel.verificationCodeValid
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
