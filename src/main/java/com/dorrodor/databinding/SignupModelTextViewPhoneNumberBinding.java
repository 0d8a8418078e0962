/*
 * Declares the binding type for the phone-number layout: it holds the HeaderAndEditTextView from
 * that layout and the ModelItemViewModel it shows, and offers static inflate and bind entry
 * points. Each inflate overload ends in inflateInternal with the
 * signup_model_text_view_phone_number layout, and bind wraps a view already inflated from it.
 * SignupModelTextViewPhoneNumberBindingImpl supplies setViewModel and the work of copying model
 * values into the view.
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
import com.dorrodor.editmodel.ModelItemViewModel;

public abstract class SignupModelTextViewPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final HeaderAndEditTextView textViewPhoneNumber;
    @Bindable
    protected ModelItemViewModel mViewModel;

    protected SignupModelTextViewPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorrodor.common.view.components.HeaderAndEditTextView textViewPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewPhoneNumber = textViewPhoneNumber;
    }
    public abstract void setViewModel(@Nullable com.dorrodor.editmodel.ModelItemViewModel viewModel);
    @Nullable
    public com.dorrodor.editmodel.ModelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignupModelTextViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupModelTextViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignupModelTextViewPhoneNumberBinding>inflateInternal(inflater, R.layout.signup_model_text_view_phone_number, root, attachToRoot, component);
    }
    @NonNull
    public static SignupModelTextViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupModelTextViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the view detached, without parent layout params.
        return ViewDataBinding.<SignupModelTextViewPhoneNumberBinding>inflateInternal(inflater, R.layout.signup_model_text_view_phone_number, null, false, component);
    }
    public static SignupModelTextViewPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignupModelTextViewPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to create for view, and the result is
        // cast to this type.
        return (SignupModelTextViewPhoneNumberBinding)bind(component, view, R.layout.signup_model_text_view_phone_number);
    }
}
