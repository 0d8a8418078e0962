/*
 * Declares the binding for the inputs and outputs view: two RecyclerViews, one for inputs and one
 * for outputs, plus a bindable AccessPointMonitorViewModel and an onlyActive flag. The setters are
 * abstract and are left to the subclass. The static methods inflate or bind the
 * access_point_monitor_inputs_outputs_view layout. The page binding in this document supplies the
 * model and sets onlyActive to false.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorInputsOutputsViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewInputs;
    @NonNull
    public final RecyclerView recyclerViewOutputs;
    @Bindable
    protected AccessPointMonitorViewModel mViewModel;
    @Bindable
    protected Boolean mOnlyActive;
    protected AccessPointMonitorInputsOutputsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewInputs, RecyclerView recyclerViewOutputs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewInputs = recyclerViewInputs;
        this.recyclerViewOutputs = recyclerViewOutputs;
    }
    /**
     * The page binding calls this whenever its own model is set again or refreshed.
     */
    public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);
    @Nullable
    public AccessPointMonitorViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Accepts null; what null means depends on the subclass that applies it.
     */
    public abstract void setOnlyActive(@Nullable java.lang.Boolean onlyActive);
    @Nullable
    public java.lang.Boolean getOnlyActive() {
        return mOnlyActive;
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // ones that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccessPointMonitorInputsOutputsViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_view, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<AccessPointMonitorInputsOutputsViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_inputs_outputs_view, null, false, component);
    }
    @NonNull
    public static AccessPointMonitorInputsOutputsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPointMonitorInputsOutputsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout, for example the include inside
        // the page layout.
        return (AccessPointMonitorInputsOutputsViewBinding)bind(component, view, R.layout.access_point_monitor_inputs_outputs_view);
    }
}
