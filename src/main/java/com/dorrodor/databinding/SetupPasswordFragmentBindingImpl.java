/*
 * Concrete binding for setup_password_fragment. It maps the inflated view tree into fields, fills
 * the password, confirm-password and terms views from SetupPasswordViewModel, and sends edits and
 * the button click back to the model. Pending work is kept as bits in mDirtyFlags, guarded by this
 * object's lock. setViewModel and onFieldChange set bits and ask for a rebind. executeBindings
 * takes and clears the bits, then updates only the views whose masks match. Listener wrappers
 * built in the constructor carry source ids 1 to 3, which route callbacks into the
 * _internalCallback methods. Those methods read mViewModel once and drop the event when it is
 * null.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class SetupPasswordFragmentBindingImpl extends SetupPasswordFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are views with an id but no binding expression; views that have expressions
        // are found through their layout tags instead.
        sViewsWithIds.put(R.ViewIds.scroll_view, 5);
        sViewsWithIds.put(R.ViewIds.validate_password_view, 6);
        sViewsWithIds.put(R.ViewIds.setup_password_sign_in, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button in slot 4 has no public field; it exists here only so the click listener can be
     * attached to it.
     */
    @NonNull
    private final com.dorrodor.common.view.components.RaisedButton mboundView4;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback46;

    // bit 0x1: viewModel, bit 0x2: viewModel property 784, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetupPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slot indexes 0 to 7 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SetupPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes do not follow the argument order: password is slot 2, confirm is 3 and
        // terms is 1. Changing a slot means changing the matching cast.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[7]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (com.dorrodor.firstsetup.view.ValidatePasswordView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find views during mapping; the id-only views in slots 5 to 7 had
        // no such tag.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.RaisedButton) bindings[4];
        this.mboundView4.setTag(null);
        this.setupConfirmPassword.setTag(null);
        this.setupPassword.setTag(null);
        this.setupPasswordTermsAndCond.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback47 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        // The second argument is the source id: 1 is the password edit, 2 is confirm-password and
        // 3 is the button click, matching the cases in the callbacks below.
        mCallback48 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        // Starts with 0x4 so that the first executeBindings attaches listeners and writes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes all three masks in executeBindings
                // (0x7, 0x5 and 0x4), so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including flags set while an earlier pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (847 == variableId) {
            setViewModel((com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel ViewModel) {
        // Moves property-change observation to the new model in local slot 0, so its changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes masks 0x7 and 0x5, so a new model refreshes the passwords and the
            // terms text but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        // Schedules executeBindings rather than running it here, so several changes in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered, so every other slot returns false.
                return onChangeViewModel((com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel ViewModel, int fieldId) {
        // A change to field 0 is handled like replacing the view model and sets the same 0x1 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 784) {
            synchronized(this) {
                    // Example: flags 0x2 give 0x2&0x7 = 0x2, so the terms text is re-read, but
                    // 0x2&0x5 = 0, so the password fields and listeners are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for other property ids means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPassword = null;
        java.lang.String viewModelPassword = null;
        android.text.SpannableString viewModelTermsAndConditionsString = null;
        com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel viewModel = mViewModel;

        // Runs for a new model, for property 784 or for a full invalidation; the terms text stays
        // null when there is no model.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel != null ? viewModel.getTermsAndConditionsString() : null
                    android.text.SpannableString viewModelGetTermsAndConditionsString = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelGetTermsAndConditionsString = viewModel.getTermsAndConditionsString();
                    }

            viewModelTermsAndConditionsString = viewModelGetTermsAndConditionsString;
        }
        // Only a new model or a full invalidation re-reads the passwords; property 784 alone does
        // not.
        if ((dirtyFlags & 0x5L) != 0) {

                // read viewModel != null ? viewModel.getConfirmPassword() : null
                viewModelConfirmPassword = ((viewModel) != (null)) ? (viewModel.getConfirmPassword()) : (null);
                // read viewModel != null ? viewModel.getPassword() : null
                viewModelPassword = ((viewModel) != (null)) ? (viewModel.getPassword()) : (null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener wrappers never change, so they are attached only on a full
            // invalidation.
            this.mboundView4.setOnClickListener(mCallback48);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.setupConfirmPassword, mCallback47);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.setupPassword, mCallback46);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model, null is written into both password views.
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.setupConfirmPassword, viewModelConfirmPassword);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.setupPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the SpannableString as is, so any spans it carries reach the terms view; null
            // when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setupPasswordTermsAndCond, viewModelTermsAndConditionsString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // Source 1 is the password view and 2 the confirm view; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The model is read into a local once, so a concurrent setViewModel cannot swap it
                // between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Each edit is pushed to the model as it arrives; with no model the text is
                    // dropped.
                    viewModel.setPassword(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Confirm-password edits go to the model separately, so the two values are
                    // stored and compared there.
                    viewModel.setConfirmPassword(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because the button, source 3, is the only click source in this
        // binding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // com.dorrodor.firstsetup.view.FirstSetupDoneButtonListener != null
            boolean viewModelFirstSetupDoneButtonListenerJavaLangObjectNull = false;
            // com.dorrodor.firstsetup.view.FirstSetupDoneButtonListener
            com.dorrodor.firstsetup.view.FirstSetupDoneButtonListener viewModelFirstSetupDoneButtonListener = viewModel.getFirstSetupDoneButtonListener();

            // The done listener is read from the model at click time; if it is null, the click has
            // no effect.
            viewModelFirstSetupDoneButtonListenerJavaLangObjectNull = (viewModelFirstSetupDoneButtonListener) != (null);
            if (viewModelFirstSetupDoneButtonListenerJavaLangObjectNull) {

                viewModelFirstSetupDoneButtonListener.onDonePressed();
            }
        }
    }

}
