/*
 * Binds the login form layout to a LoginFormViewModel by attaching listeners once and forwarding
 * user input to whichever model is current when an event fires. The constructor resolves the
 * views, creates five callback objects whose source ids route back into
 * _internalCallbackOnValueChanged and _internalCallbackOnClick, and calls invalidateAll so that
 * the first executeBindings attaches them. Text typed into the two HeaderAndEditTextView fields
 * goes to setEmail and setPassword. The three buttons reach onForgotPasswordPressed,
 * onLoginPressed and onSignUpPressed on the model's action listener. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and the binding pass.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class LoginFormFragmentBindingImpl extends LoginFormFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the fingerprint button is looked up by view id, and it lands in slot 6 of the
        // 7-slot array that mapBindings builds; mapBindings fills the other slots without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.button_fingerprint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.FlatButton mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.RaisedButton mboundView4;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback139;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback140;
    private final android.view.View.OnClickListener mCallback141;

    public LoginFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observation slot that setViewModel
        // registers at index 0 and onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.FlatButton) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            );
        // The tag is cleared on each view that mapBindings found through the layout; the
        // fingerprint button, found through sViewsWithIds, is not touched.
        this.buttonSignUp.setTag(null);
        this.loginFormEmail.setTag(null);
        this.loginFormPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.FlatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.RaisedButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mCallback142 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback143 = new com.dorrodor.generated.callback.OnClickListener(this, 5);
        mCallback140 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        mCallback141 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // This replaces the all-ones initial mask with 0x2, the one bit executeBindings acts on,
        // so the first pass attaches every listener.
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

    /**
     * 847 is the only variable id accepted, the same id setViewModel passes to
     * notifyPropertyChanged, and any other id returns false. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.loginsignup.viewmodel.LoginFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering slot 0 moves observation from the old model to the new one. The 0x1 bit
     * schedules a rebind, but executeBindings ignores it: the callbacks read mViewModel at event
     * time, so a new model takes effect without reattaching any listener.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.loginsignup.viewmodel.LoginFormViewModel ViewModel) {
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
                return onChangeViewModel((com.dorrodor.loginsignup.viewmodel.LoginFormViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the binding dirty. Notifications for
     * single properties return false because nothing bound here reads a model property.
     */
    private boolean onChangeViewModel(com.dorrodor.loginsignup.viewmodel.LoginFormViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.loginsignup.viewmodel.LoginFormViewModel viewModel = mViewModel;
        // Listeners are attached only on the invalidate bit 0x2, which is set at construction or
        // by an explicit invalidateAll; a new view model alone (0x1) never reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSignUp.setOnClickListener(mCallback143);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.loginFormEmail, mCallback139);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.loginFormPassword, mCallback140);
            this.mboundView3.setOnClickListener(mCallback141);
            this.mboundView4.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // Source id 1 comes from the email field and 2 from the password field. With no view model
        // set, the typed value is dropped, not kept for a later model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                com.dorrodor.loginsignup.viewmodel.LoginFormViewModel viewModel_ = mViewModel;

                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModel_.setEmail(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                com.dorrodor.loginsignup.viewmodel.LoginFormViewModel viewModel_ = mViewModel;

                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModel_.setPassword(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 3, 4 and 5 belong to mboundView3, mboundView4 and buttonSignUp. Each press calls
        // getActionListener() at click time and does nothing if either the model or its listener
        // is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // ViewModel.getActionListener()
                com.dorrodor.loginsignup.view.LoginFormFragmentActionListener viewModelGetActionListener_ = null;
                // ViewModel.getActionListener() != null
                boolean viewModelGetActionListenerJavaLangObjectNull_ = false;
                // ViewModel
                com.dorrodor.loginsignup.viewmodel.LoginFormViewModel ViewModel_ = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (ViewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModelGetActionListener_ = ViewModel_.getActionListener();

                    viewModelGetActionListenerJavaLangObjectNull_ = (viewModelGetActionListener_) != (null);
                    if (viewModelGetActionListenerJavaLangObjectNull_) {

                        viewModelGetActionListener_.onForgotPasswordPressed();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.dorrodor.loginsignup.viewmodel.LoginFormViewModel viewModel_ = mViewModel;
                // ViewModel.getActionListener() != null
                boolean viewModelGetActionListenerJavaLangObjectNull_ = false;
                // ViewModel.getActionListener()
                com.dorrodor.loginsignup.view.LoginFormFragmentActionListener viewModelGetActionListener_ = null;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModelGetActionListener_ = viewModel_.getActionListener();

                    viewModelGetActionListenerJavaLangObjectNull_ = (viewModelGetActionListener_) != (null);
                    if (viewModelGetActionListenerJavaLangObjectNull_) {

                        viewModelGetActionListener_.onLoginPressed();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel.getActionListener()
                com.dorrodor.loginsignup.view.LoginFormFragmentActionListener viewModelGetActionListener_ = null;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // ViewModel
                com.dorrodor.loginsignup.viewmodel.LoginFormViewModel ViewModel_ = mViewModel;
                // ViewModel.getActionListener() != null
                boolean viewModelGetActionListenerJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (ViewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModelGetActionListener_ = ViewModel_.getActionListener();

                    viewModelGetActionListenerJavaLangObjectNull_ = (viewModelGetActionListener_) != (null);
                    if (viewModelGetActionListenerJavaLangObjectNull_) {

                        viewModelGetActionListener_.onSignUpPressed();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
