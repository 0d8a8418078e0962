/*
 * Declares the binding type for the SIM management layout, exposing its RaisedButton as
 * buttonRenewSim and holding a SimManagementViewModel. The inflate overloads all resolve to
 * inflateInternal with the sim_management_view layout, and bind attaches to a view already
 * inflated from it. setViewModel is left to a subclass.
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
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel;

public abstract class SimManagementViewBinding extends ViewDataBinding {
    @NonNull
    public final RaisedButton buttonRenewSim;
    @Bindable
    protected SimManagementViewModel mViewModel;

    protected SimManagementViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorrodor.common.view.components.RaisedButton buttonRenewSim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRenewSim = buttonRenewSim;
    }
    public abstract void setViewModel(@Nullable com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModel);
    @Nullable
    public com.dorrodor.networksetup.viewmodel.SimManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SimManagementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimManagementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimManagementViewBinding>inflateInternal(inflater, R.layout.sim_management_view, root, attachToRoot, component);
    }
    @NonNull
    public static SimManagementViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimManagementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the view detached, without parent layout params.
        return ViewDataBinding.<SimManagementViewBinding>inflateInternal(inflater, R.layout.sim_management_view, null, false, component);
    }
    public static SimManagementViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimManagementViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for view, and the result is cast to this type.
        return (SimManagementViewBinding)bind(component, view, R.layout.sim_management_view);
    }
}
