/*
 * Declares the bound form of the signup model switch layout. It stores the ModelItemViewModel
 * given to a subclass's setViewModel and has no public view fields. The inflate and bind helpers
 * without a component fill in DataBindingUtil.getDefaultComponent() before calling
 * ViewDataBinding.inflateInternal or bind with R.layout.signup_model_switch_view.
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
import com.dorrodor.editmodel.ModelItemViewModel;

public abstract class SignupModelSwitchViewBinding extends ViewDataBinding {
    @Bindable
    protected ModelItemViewModel mViewModel;

    /**
     * Takes no view references, because the implementing subclass keeps the layout's root view in
     * its own private field.
     */
    protected SignupModelSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModelItemViewModel viewModel);

    @Nullable
    public ModelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignupModelSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<SignupModelSwitchViewBinding>inflateInternal(inflater, R.layout.signup_model_switch_view, root, attachToRoot, component);
    }

    @NonNull
    public static SignupModelSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached.
        return ViewDataBinding.<SignupModelSwitchViewBinding>inflateInternal(inflater, R.layout.signup_model_switch_view, null, false, component);
    }

    @NonNull
    public static SignupModelSwitchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupModelSwitchViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of the switch layout for the cast to this type to hold.
        return (SignupModelSwitchViewBinding)bind(component, view, R.layout.signup_model_switch_view);
    }
}
