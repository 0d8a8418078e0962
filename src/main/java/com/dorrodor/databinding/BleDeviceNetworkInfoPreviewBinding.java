/*
 * Abstract binding type for the ble_device_network_info_preview layout. It holds a
 * NetworkSetupViewModel and exposes four HeaderAndButtonView rows and a SwipeRefreshLayout as
 * public final fields. Subclasses pass the layout's views through the constructor and implement
 * setViewModel. Callers get an instance through the static inflate and bind factories. These
 * resolve the layout by its resource id and default the component to
 * DataBindingUtil.getDefaultComponent().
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
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

public abstract class BleDeviceNetworkInfoPreviewBinding extends ViewDataBinding {
    /**
     * The constructor assigns the rows from its parameters in order, so argument order decides
     * which view is row 0 to 3.
     */
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint0;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint1;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint2;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint3;
    /**
     * Final like the rows, so it keeps the same view for the life of the binding.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Assigned by the subclass's setViewModel and returned unchanged by getViewModel; null until
     * then.
     */
    @Bindable
    protected NetworkSetupViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the view parameters are stored as
     * given.
     */
    protected BleDeviceNetworkInfoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint0, com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint1, com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint2, com.dorrodor.common.view.components.HeaderAndButtonView diagnosticAccessPoint3, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diagnosticAccessPoint0 = diagnosticAccessPoint0;
        this.diagnosticAccessPoint1 = diagnosticAccessPoint1;
        this.diagnosticAccessPoint2 = diagnosticAccessPoint2;
        this.diagnosticAccessPoint3 = diagnosticAccessPoint3;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Nullable
    public NetworkSetupViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NetworkSetupViewModel ViewModel);


    @NonNull
    public static BleDeviceNetworkInfoPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BleDeviceNetworkInfoPreviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component
    ) {
        return ((BleDeviceNetworkInfoPreviewBinding)androidx.databinding.ViewDataBinding.<BleDeviceNetworkInfoPreviewBinding>inflateInternal(
            inflater, R.layout.ble_device_network_info_preview, root, attachToRoot, component));
    }

    @NonNull
    public static BleDeviceNetworkInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BleDeviceNetworkInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((BleDeviceNetworkInfoPreviewBinding)androidx.databinding.ViewDataBinding.<BleDeviceNetworkInfoPreviewBinding>inflateInternal(
            inflater, R.layout.ble_device_network_info_preview, null, false, component));
    }

    @NonNull
    public static BleDeviceNetworkInfoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BleDeviceNetworkInfoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BleDeviceNetworkInfoPreviewBinding)bind(component, view, R.layout.ble_device_network_info_preview);
    }

}
