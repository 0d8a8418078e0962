/*
 * Keeps the email setup form and a SetupEmailViewModel in step in both directions. Changes on the
 * view model set bits in a dirty mask, and executeBindings then copies the first name, last name,
 * email and terms text into the views whose bits are set. Edits in the three header-and-edit-text
 * fields and clicks on the raised button come back through listener objects tagged with source
 * ids, and are forwarded to the view model's setters or to continueSetup. The listeners must be
 * attached once by a full invalidate before any user input can reach the view model.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderView;

/**
 * Implements both callback listener interfaces so that the listener objects built in the
 * constructor can route every event back into _internalCallbackOnValueChanged or
 * _internalCallbackOnClick, keyed by the source id each was created with.
 */
public class SetupEmailFragmentBindingImpl extends SetupEmailFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the sign-in text view is registered here, at slot 6 of the seven-slot bindings
        // array; it is handed to the superclass, but no binding in this class writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.setup_fragment_sign_in, 6);
    }

    private final LinearLayout mboundView0;
    private final com.dorrodor.common.view.components.RaisedButton mboundView5;
    /**
     * The header listeners carry source ids 1, 2 and 3 and the click listener carries 4; the
     * callback methods switch on these ids, so renumbering one means changing the matching case.
     */
    private final HeaderView.HeaderListener mCallback128;
    private final HeaderView.HeaderListener mCallback129;
    private final android.view.View.OnClickListener mCallback131;
    private final HeaderView.HeaderListener mCallback130;
    /**
     * Dirty mask: 0x1 means the view model was set or reported that all properties changed, 0x2
     * means only termsAndConditionsString changed, and 0x4 means a full rebind including listener
     * attachment. The all-ones start value is overwritten by invalidateAll in the constructor, and
     * every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SetupEmailFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven view slots, indices 0 to 6, from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SetupEmailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed objects: the view model is registered in slot 0
        // by setViewModel and comes back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
                , (com.dorrodor.common.view.components.SCTextView) bindings[1]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
                , (com.dorrodor.common.view.components.SCTextView) bindings[6]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.RaisedButton) bindings[5];
        this.mboundView5.setTag(null);
        this.setupEmail.setTag(null);
        this.setupEmailTermsAndCond.setTag(null);
        this.setupFirstName.setTag(null);
        this.setupLastName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mCallback129 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        mCallback131 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.dorrodor.generated.callback.HeaderListener(this, 3);
        // Forces the first pass to attach the listeners and fill every field, even before a view
        // model is set; with no view model the fields receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 is the only bit that reattaches listeners, and it also
            // matches the 0x5 and 0x7 masks, so every view is rewritten.
            mDirtyFlags = 4L;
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
            setViewModel((com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel ViewModel) {
        // Observes the new view model in slot 0 so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 refreshes the name, email and terms texts but does not reattach listeners, since
            // they read the view model field when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into a dirty bit. Returning true asks for a rebind; false means this
     * layout shows no such property.
     */
    private boolean onChangeViewModel(com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 784: termsAndConditionsString
        else if (fieldId == 784) {
            // Sets only 0x2, so the next pass rewrites just the terms text and leaves the name and
            // email fields as they are.
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive while views
            // are being written stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelGetTermsAndConditionsString = null;
        java.lang.String viewModelGetEmail = null;
        java.lang.String viewModelGetLastName = null;
        java.lang.String viewModelGetFirstName = null;

        // 0x7 covers every bit, so the terms text is read on any change. For example, after a
        // terms change the flags are 0x2: 0x2 & 0x7 runs this block, while 0x2 & 0x5 = 0 skips the
        // name and email reads below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.termsAndConditionsString
                    viewModelGetTermsAndConditionsString = viewModel.getTermsAndConditionsString();
                }


        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelGetEmail = viewModel.getEmail();
                    // read viewModel.lastName
                    viewModelGetLastName = viewModel.getLastName();
                    // read viewModel.firstName
                    viewModelGetFirstName = viewModel.getFirstName();
                }
        }
        // Runs only on a full invalidate. Replacing the view model needs no reattachment because
        // the callbacks look up mViewModel each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback131);
            HeaderAndEditTextView.setValueChangeListener(this.setupEmail, mCallback130);
            HeaderAndEditTextView.setValueChangeListener(this.setupFirstName, mCallback128);
            HeaderAndEditTextView.setValueChangeListener(this.setupLastName, mCallback129);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model these fields are set to null.
            HeaderAndEditTextView.setValue(this.setupEmail, viewModelGetEmail);
            HeaderAndEditTextView.setValue(this.setupFirstName, viewModelGetFirstName);
            HeaderAndEditTextView.setValue(this.setupLastName, viewModelGetLastName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.setupEmailTermsAndCond, viewModelGetTermsAndConditionsString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String value) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel viewModelJavaLangObjectNull = null;

        // Reads the view model into a local once, so the null check and the setter act on the same
        // object. Input arriving with no view model is dropped. Source 1 sets the first name, 2
        // the last name and 3 the email; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel

                viewModelJavaLangObjectNull = mViewModel;


                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel::setFirstName((value))
                    viewModelJavaLangObjectNull.setFirstName((value));
                }


                break;
            }
            case 2: {
                // viewModel

                viewModelJavaLangObjectNull = mViewModel;


                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel::setLastName((value))
                    viewModelJavaLangObjectNull.setLastName((value));
                }


                break;
            }
            case 3: {
                // viewModel

                viewModelJavaLangObjectNull = mViewModel;


                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel::setEmail((value))
                    viewModelJavaLangObjectNull.setEmail((value));
                }


                break;
            }
        }
    }
    /**
     * Only the button listener created with source id 4 calls this, so sourceId is not examined; a
     * click runs continueSetup when a view model is present.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.continueSetup();
        }
    }
}
