/*
 * Declares the binding type for the VAT-number layout, holding its HeaderAndVatNumberView and the
 * ModelItemViewModel it displays. The static inflate overloads all reach inflateInternal with the
 * signup_model_vat_number_view layout, and bind wraps a view already inflated from it.
 * SignupModelVatNumberViewBindingImpl supplies setViewModel and the work of pushing model values
 * into the view.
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
import com.dorrodor.common.view.components.HeaderAndVatNumberView;
import com.dorrodor.editmodel.ModelItemViewModel;

public abstract class SignupModelVatNumberViewBinding extends ViewDataBinding {
    @NonNull
    public final HeaderAndVatNumberView editText;
    @Bindable
    protected ModelItemViewModel mViewModel;

    protected SignupModelVatNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorrodor.common.view.components.HeaderAndVatNumberView editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public abstract void setViewModel(@Nullable com.dorrodor.editmodel.ModelItemViewModel viewModel);
    @Nullable
    public com.dorrodor.editmodel.ModelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignupModelVatNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupModelVatNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignupModelVatNumberViewBinding>inflateInternal(inflater, R.layout.signup_model_vat_number_view, root, attachToRoot, component);
    }
    @NonNull
    public static SignupModelVatNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupModelVatNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is created detached.
        return ViewDataBinding.<SignupModelVatNumberViewBinding>inflateInternal(inflater, R.layout.signup_model_vat_number_view, null, false, component);
    }
    public static SignupModelVatNumberViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignupModelVatNumberViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to create for view, and the result is
        // cast to this type.
        return (SignupModelVatNumberViewBinding)bind(component, view, R.layout.signup_model_vat_number_view);
    }
}
