/*
 * Keeps the email screen in step with a MailViewModel. The hint, the email text and the message
 * line are written as strings; the continue button gets its enabled state, text and click
 * listener; the email field gets the model's text watcher. setViewModel stores the model and
 * registers it in observable slot 0, so later property notices arrive in onChangeViewModel, which
 * turns each known property id into one dirty bit. executeBindings takes and clears the bits under
 * the object lock and touches only properties whose masks match, and a null model leaves every
 * value null or false.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EnterEmailFragmentBindingImpl extends EnterEmailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView emailMessageView;

    public EnterEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root, 1 the message view, 2 the email field and 3 the
        // continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EnterEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, and it holds the view model.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[3]
            , (com.dorrodor.common.view.components.SCEditText) bindings[2]
            );
        this.buttonContinue.setTag(null);
        this.editTextEmail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailMessageView = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.emailMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings includes it, so the
                // first pass writes all views.
                mDirtyFlags = 0x40L;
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
            // 847 is the view model's id; any other id returns false.
            if (847 == variableId) {
                setViewModel((com.dorrodor.settings.viewmodel.MailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.settings.viewmodel.MailViewModel ViewModel) {
        // Runs before the field assignment: it drops the listener on the previous model in slot 0
        // and listens to the new one, and a null model just removes it.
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
        // Only slot 0 exists, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.settings.viewmodel.MailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.MailViewModel ViewModel, int fieldId) {
        // Id 0 is the notice for a change to every property, and it is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 564) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 565) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.settings.viewmodel.MailViewModel viewModel = mViewModel;
        java.lang.String emailHint = null;
        java.lang.String viewModelEmail = null;
        java.lang.String nextButtonText = null;
        java.lang.String emailMessage = null;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        // Defaults to false, so with no model the button is disabled.
        boolean viewModelNextButtonEnabled = false;
        android.view.View.OnClickListener viewModelNextButtonListener = null;

        // 0x7f is the union of all seven bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read uses its own mask, made of the property's bit plus 0x1 and 0x40. For
            // example, a notice with id 264 sets 0x2; only mask 0x43 matches, so just the message
            // is read and written.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailHint()
                        emailHint = viewModel.getEmailHint();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // The watcher and listener have no property bit, so they refresh only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailTextWatcher
                        viewModelEmailTextWatcher = viewModel.emailTextWatcher;
                        // read viewModel.nextButtonListener
                        viewModelNextButtonListener = viewModel.nextButtonListener;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonText
                        nextButtonText = viewModel.getNextButtonText();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.isNextButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailMessage
                        emailMessage = viewModel.getEmailMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.buttonContinue.setEnabled(viewModelNextButtonEnabled);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The listener is replaced on each matching pass, and a null listener clears it.
            this.buttonContinue.setOnClickListener(viewModelNextButtonListener);
            // Replaces the watcher attached on an earlier pass, so only one stays on the field.
            if (mOldViewModelEmailTextWatcher != viewModelEmailTextWatcher) {
                if (mOldViewModelEmailTextWatcher != null) {
                    this.editTextEmail.removeTextChangedListener(mOldViewModelEmailTextWatcher);
                }
                if (viewModelEmailTextWatcher != null) {
                    this.editTextEmail.addTextChangedListener(viewModelEmailTextWatcher);
                }
                mOldViewModelEmailTextWatcher = viewModelEmailTextWatcher;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonContinue, nextButtonText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.editTextEmail.setHint(emailHint);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailMessageView, emailMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the watcher added on the last pass, compared by reference to decide whether to swap
     * it.
     */
    private android.text.TextWatcher mOldViewModelEmailTextWatcher;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emailMessage
        flag 2 (0x4L): viewModel.emailHint
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.nextButtonEnabled
        flag 5 (0x20L): viewModel.nextButtonText
        flag 6 (0x40L): null
    flag mapping end*/
}
