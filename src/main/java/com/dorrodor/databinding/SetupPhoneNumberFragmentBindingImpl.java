/*
 * Concrete binding for setup_phone_number_fragment. It pushes the selected country position and
 * the verification-code visibility from SetupPhoneNumberViewModel into the views. It also sends
 * country choices, phone number edits, verification code entries and the done click back to the
 * model. Pending updates are bits in mDirtyFlags, guarded by this object's lock. setViewModel and
 * onFieldChange set bits and request a rebind. executeBindings takes and clears the bits, then
 * applies only the matching blocks. Listener wrappers built in the constructor carry source ids 1
 * to 4 that pick the branch in each callback method. Every callback drops its event when no model
 * is bound.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.business.model.user.User;

public class SetupPhoneNumberFragmentBindingImpl extends SetupPhoneNumberFragmentBinding implements com.dorrodor.generated.callback.HeaderAndSpinnerListener.Listener, com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the only view that has an id but no binding expression; the other slots are
        // found through layout tags.
        sViewsWithIds.put(R.ViewIds.phone_container, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback25;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback26;

    // bit 0x1: viewModel, bit 0x2: viewModel property 831, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetupPhoneNumberFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slot indexes 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetupPhoneNumberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the country spinner is slot 1, the phone number
        // is 2, the verification code is 3 and the done button is 4.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            );
        this.buttonDone.setTag(null);
        this.editTextCountryCode.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verificationCode.setTag(null);
        // Tags the root so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dorrodor.generated.callback.HeaderListener(this, 3);
        // Source ids 1 to 4 map to the country spinner, phone number, verification code and done
        // button, matching the callback cases below.
        mCallback28 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 1);
        mCallback26 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        // 0x4 passes every mask in executeBindings, so the first pass attaches listeners and sets
        // both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x4 already selects every block that the other bits
                // could select.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even one added during a pass in progress.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted; any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel ViewModel) {
        // Moves observation to the new model in local slot 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes masks 0x7 and 0x5, so a new model refreshes visibility and the
            // country position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model, the only registered observable.
                return onChangeViewModel((com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel ViewModel, int fieldId) {
        // Field 0 is handled the same way as binding a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 831) {
            synchronized(this) {
                    // Example: flags 0x2 pass 0x7 but not 0x5, so only the verification-code
                    // visibility is recomputed and the spinner keeps its position.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change made during this pass sets new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserPhoneNumberPendingViewVISIBLEViewGONE = 0;
        int viewModelSelectedCountryPosition = 0;
        com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel viewModel = mViewModel;
        User viewModelUser = null;
        boolean viewModelUserPhoneNumberPending = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read com.dorrodor.business.model.user.User
                if ((viewModel) != (null)) {
                    // The user is read only when a model exists; otherwise it stays null.
                    viewModelUser = viewModel.getUser();
                }
                // read com.dorrodor.business.model.user.User.PhoneNumberStatus == PENDING
                viewModelUserPhoneNumberPending = (((viewModelUser) != (null)) ? (viewModelUser.getPhoneNumberStatus()) : (null)) == User.PhoneNumberStatus.PENDING;
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserPhoneNumberPending) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read com.dorrodor.business.model.user.User.PhoneNumberStatus == PENDING ? View.VISIBLE : View.GONE
                viewModelUserPhoneNumberPendingViewVISIBLEViewGONE = ((viewModelUserPhoneNumberPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a new model or a full invalidation re-reads the country position; it falls back to
        // 0 without a model.
        if ((dirtyFlags & 0x5L) != 0) {

                // read viewModel.SelectedCountryPosition
                viewModelSelectedCountryPosition = ((viewModel) != (null)) ? (viewModel.getSelectedCountryPosition()) : (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listener wrappers are fixed, so they are attached only on a full invalidation; no
            // value is written into the phone number or code views here.
            this.buttonDone.setOnClickListener(mCallback28);
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.editTextCountryCode, mCallback25);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.editTextPhoneNumber, mCallback26);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.verificationCode, mCallback27);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Pushes the model's position into the spinner; with no model it is set to index 0.
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValue(this.editTextCountryCode, viewModelSelectedCountryPosition);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The verification code field is shown only while the user's phone number status is
            // PENDING.
            this.verificationCode.setVisibility(viewModelUserPhoneNumberPendingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // Source 2 is the phone number view and 3 the verification code view; any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Each phone number edit is forwarded as it arrives; with no model it is
                    // dropped.
                    viewModel.setPhoneNumber(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Each value from the code view is passed to the model for checking; the model
                    // decides when the code is complete.
                    viewModel.checkVerificationCode(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because the done button, source 4, is the only click source
        // here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The done button asks the model to start phone number verification.
            viewModel.onRequestPhoneNumberVerification();
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.view.View parent, android.view.View view, int position) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel viewModel = mViewModel;
        // position
        int position_ = position;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The position is the spinner index, the same index written back through setValue in
            // executeBindings.
            viewModel.selectCountry(position_);
        }
    }

}
