/*
 * Declares the binding for the forgot_password_fragment layout. Three final fields give typed
 * access to the sign-in text view, the email header-and-edit-text view and the reset button. A
 * bindable ForgotPasswordViewModel slot is set through an abstract setViewModel that the subclass
 * implements. The static factories either inflate the layout or bind an existing view. The
 * three-argument inflate and one-argument bind fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.forgot_password_fragment to
 * ViewDataBinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SCTextView buttonSignIn;

    @NonNull
    public final HeaderAndEditTextView forgotPasswordEmail;

    @NonNull
    public final RaisedButton resetButton;

    /**
     * Read by the subclass's bind pass and its callbacks; it stays null until setViewModel runs,
     * and those paths skip the model while it is null.
     */
    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    /**
     * ForgotPasswordFragmentBindingImpl passes 1 here, one observer slot for the view model.
     */
    protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SCTextView buttonSignIn, HeaderAndEditTextView forgotPasswordEmail,
        RaisedButton resetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSignIn = buttonSignIn;
        this.forgotPasswordEmail = forgotPasswordEmail;
        this.resetButton = resetButton;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the view detached; the caller adds the returned getRoot() to its container.
        return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
    }

    @NonNull
    public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast presumes the view came from forgot_password_fragment.
        return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
    }
}
