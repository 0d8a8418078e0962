/*
 * Connects the forgot-password layout to a ForgotPasswordViewModel in both directions. Each bind
 * pass copies the model's email into the HeaderAndEditTextView. The first pass attaches two
 * callback objects: edits to the field reach _internalCallbackOnValueChanged, which writes the
 * text back with setEmail. Taps on the sign-in text reach _internalCallbackOnClick, which calls
 * onSignInPressed on the model's action listener. Bit 0x1 marks a model change and bit 0x2 a full
 * pass, and the masks in executeBindings turn them into work.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.loginsignup.view.SignInActionListener;

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The reset button is found by id into slot 3; slots 0 to 2 hold the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.reset_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and reused; the ids 1 and 2 come back as callbackId, which
     * the handlers do not read.
     */
    private final HeaderView.HeaderListener mHeaderCallback;
    private final View.OnClickListener mOnClickCallback;

    public ForgotPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[3]
            );
        this.buttonSignIn.setTag(null);
        this.forgotPasswordEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the first executeBindings pass finds
        // them ready to attach.
        mHeaderCallback = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mOnClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone means a full pass: it attaches the listeners and, through mask 0x3,
                // also writes the email.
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
        // Id 847 is the only variable accepted; other ids return false and change nothing.
        if (847 == variableId) {
            setViewModel((com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel ViewModel) {
        // Slot 0 now observes the new model, so its change events return through onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the email: 0x1 & 0x3 is nonzero but 0x1 & 0x2 is 0, so
            // the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    private boolean onChangeViewModel(com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 and so re-reads the email; any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        // Stays null when there is no model, so setValue then receives null.
        java.lang.String viewModelEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // Attached only on passes that include 0x2; the callbacks read mViewModel when they fire,
        // so swapping the model later needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonSignIn.setOnClickListener(mOnClickCallback);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.forgotPasswordEmail, mHeaderCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.forgotPasswordEmail, viewModelEmail);
        }
    }
    public final void _internalCallbackOnValueChanged(int callbackId, String callbackArg) {
        // Reads the current model at the moment the value changes; with no model the edit is
        // dropped.
        com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setEmail(callbackArg);
        }
    }
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg) {
        com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // If either the model or its action listener is null, the tap does nothing.
            SignInActionListener actionListener = viewModel.getActionListener();
            if (actionListener != null) {
                actionListener.onSignInPressed();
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
