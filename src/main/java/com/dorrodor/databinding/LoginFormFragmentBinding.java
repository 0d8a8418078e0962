/*
 * Binds the login_form_fragment layout. It exposes a fingerprint button, a sign-up text view, and
 * email and password header-plus-edit-text views, and holds one bindable LoginFormViewModel.
 * Callers obtain the binding through inflate or bind, whose overloads without a component supply
 * DataBindingUtil's default component and reach ViewDataBinding with this layout id. Callers then
 * hand it the view model through setViewModel, which a subclass implements; getViewModel returns
 * the stored field.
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
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.loginsignup.viewmodel.LoginFormViewModel;

public abstract class LoginFormFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FlatButton buttonFingerprint;
    /**
     * Declared as an SCTextView, although its name suggests a button.
     */
    @NonNull
    public final SCTextView buttonSignUp;
    @NonNull
    public final HeaderAndEditTextView loginFormEmail;
    @NonNull
    public final HeaderAndEditTextView loginFormPassword;
    /**
     * Annotated Bindable; written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected LoginFormViewModel mViewModel;

    /**
     * Stores the four views, passed in already cast; _localFieldCount goes straight to the base
     * class.
     */
    protected LoginFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlatButton buttonFingerprint, SCTextView buttonSignUp, HeaderAndEditTextView loginFormEmail,
        HeaderAndEditTextView loginFormPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFingerprint = buttonFingerprint;
        this.buttonSignUp = buttonSignUp;
        this.loginFormEmail = loginFormEmail;
        this.loginFormPassword = loginFormPassword;
    }

    /**
     * Abstract; the concrete binding decides how setting the model reaches the views.
     */
    public abstract void setViewModel(@Nullable LoginFormViewModel viewModel);

    @Nullable
    public LoginFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the tree is not added to root, which only supplies layout
     * parameters.
     */
    @NonNull
    public static LoginFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LoginFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.login_form_fragment and returns the binding built for
        // that layout id; a null component is passed through.
        return ViewDataBinding.<LoginFormFragmentBinding>inflateInternal(inflater, R.layout.login_form_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, using the default component.
     */
    @NonNull
    public static LoginFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LoginFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so no layout parameters come from a container.
        return ViewDataBinding.<LoginFormFragmentBinding>inflateInternal(inflater, R.layout.login_form_fragment, null, false, component);
    }

    /**
     * Works only on a view that is the root of login_form_fragment, because the deprecated
     * overload casts what ViewDataBinding.bind returns.
     */
    @NonNull
    public static LoginFormFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    public static LoginFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFormFragmentBinding)bind(component, view, R.layout.login_form_fragment);
    }
}
