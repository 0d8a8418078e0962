/*
 * Declares the bound form of the signup model select-dialog layout. It holds the layout's
 * HeaderAndSpinnerView and the ModelItemViewModel last set, and offers static inflate and bind
 * entry points. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * hand R.layout.signup_model_select_dialog_view to ViewDataBinding.inflateInternal or bind.
 * Subclasses must implement setViewModel, which is what stores mViewModel.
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

public abstract class SignupModelSelectDialogViewBinding extends ViewDataBinding {
    @NonNull
    public final HeaderAndSpinnerView viewSpinner;

    @Bindable
    protected ModelItemViewModel mViewModel;

    protected SignupModelSelectDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static SignupModelSelectDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSelectDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<SignupModelSelectDialogViewBinding>inflateInternal(inflater, R.layout.signup_model_select_dialog_view, root, attachToRoot, component);
    }

    @NonNull
    public static SignupModelSelectDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSelectDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root takes no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<SignupModelSelectDialogViewBinding>inflateInternal(inflater, R.layout.signup_model_select_dialog_view, null, false, component);
    }

    @NonNull
    public static SignupModelSelectDialogViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSelectDialogViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of the select-dialog layout.
        return (SignupModelSelectDialogViewBinding)bind(component, view, R.layout.signup_model_select_dialog_view);
    }
}
