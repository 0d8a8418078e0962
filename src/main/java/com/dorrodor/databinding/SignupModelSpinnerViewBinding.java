/*
 * Declares the bound form of the signup model spinner layout. It exposes its HeaderAndSpinnerView
 * as viewSpinner and keeps the ModelItemViewModel that a subclass's setViewModel stores. The
 * static inflate and bind helpers without a component fill in
 * DataBindingUtil.getDefaultComponent(), then use R.layout.signup_model_spinner_view through
 * ViewDataBinding.inflateInternal or bind.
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
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.editmodel.ModelItemViewModel;

public abstract class SignupModelSpinnerViewBinding extends ViewDataBinding {
    @NonNull
    public final HeaderAndSpinnerView viewSpinner;

    @Bindable
    protected ModelItemViewModel mViewModel;

    protected SignupModelSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderAndSpinnerView viewSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSpinner = viewSpinner;
    }

    public abstract void setViewModel(@Nullable ModelItemViewModel viewModel);

    @Nullable
    public ModelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignupModelSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<SignupModelSpinnerViewBinding>inflateInternal(inflater, R.layout.signup_model_spinner_view, root, attachToRoot, component);
    }

    @NonNull
    public static SignupModelSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<SignupModelSpinnerViewBinding>inflateInternal(inflater, R.layout.signup_model_spinner_view, null, false, component);
    }

    @NonNull
    public static SignupModelSpinnerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSpinnerViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in is expected to be the root of the spinner layout; the result is cast
        // to this type.
        return (SignupModelSpinnerViewBinding)bind(component, view, R.layout.signup_model_spinner_view);
    }
}
