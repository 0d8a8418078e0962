/*
 * Declares the abstract binding for the email setup form. It exposes the email, first name and
 * last name input views, the terms text and the sign-in text as public final fields. The view
 * model sits in a protected @Bindable field that getViewModel returns and that subclasses set
 * through setViewModel. Inflation and binding go through ViewDataBinding with
 * R.layout.setup_email_fragment, using DataBindingUtil's default component when none is passed.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel;

public abstract class SetupEmailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final HeaderAndEditTextView setupEmail;
    @NonNull
    public final SCTextView setupEmailTermsAndCond;
    @NonNull
    public final HeaderAndEditTextView setupFirstName;
    @NonNull
    public final SCTextView setupFragmentSignIn;
    @NonNull
    public final HeaderAndEditTextView setupLastName;
    @Bindable
    protected SetupEmailViewModel mViewModel;

    /**
     * Three parameters share HeaderAndEditTextView and two share SCTextView, so callers passing
     * views in the wrong order would still compile; the order must match this signature.
     */
    protected SetupEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderAndEditTextView setupEmail, SCTextView setupEmailTermsAndCond, HeaderAndEditTextView setupFirstName, SCTextView setupFragmentSignIn, HeaderAndEditTextView setupLastName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setupEmail = setupEmail;
        this.setupEmailTermsAndCond = setupEmailTermsAndCond;
        this.setupFirstName = setupFirstName;
        this.setupFragmentSignIn = setupFragmentSignIn;
        this.setupLastName = setupLastName;
    }

    @Nullable
    public SetupEmailViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable SetupEmailViewModel viewModel);



    @NonNull
    public static SetupEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetupEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SetupEmailFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.setup_email_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SetupEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetupEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller receives a detached root and must add
        // it to a container itself.
        return androidx.databinding.ViewDataBinding.<SetupEmailFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.setup_email_fragment, null, false, component);
    }
    public static SetupEmailFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SetupEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Overloads without a component end here with DataBindingUtil's default one.
        return (SetupEmailFragmentBinding)bind(component, view, com.dorrodor.R.layout.setup_email_fragment);
    }
}
