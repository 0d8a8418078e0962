/*
 * Declares the binding for the inputs and outputs page: it exposes the binding of the included
 * inputs and outputs view, holds the AccessPointMonitorViewModel, and offers static ways to
 * inflate or bind the access_point_monitor_inputs_outputs_page layout. The model setter is
 * abstract; the subclass registers the model for changes and passes it down to the included view.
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
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorInputsOutputsPageBinding extends ViewDataBinding {
    @NonNull
    public final AccessPointMonitorInputsOutputsViewBinding viewInputsOutputs;
    @Bindable
    protected AccessPointMonitorViewModel mViewModel;
    protected AccessPointMonitorInputsOutputsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AccessPointMonitorInputsOutputsViewBinding viewInputsOutputs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewInputsOutputs = viewInputsOutputs;
    }
    /**
     * Setting a model also schedules a rebind of the included view.
     */
    public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);
    @Nullable
    public AccessPointMonitorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccessPointMonitorInputsOutputsPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_page, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is not attached to any container.
        return ViewDataBinding.<AccessPointMonitorInputsOutputsPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_page, null, false, component);
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from the page layout.
        return (AccessPointMonitorInputsOutputsPageBinding)bind(component, view, R.layout.access_point_monitor_inputs_outputs_page);
    }
}
