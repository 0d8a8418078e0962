/*
 * Abstract binding type for the ble_device_info_preview layout. It holds the bindable
 * BleDeviceInfoPreviewData and offers static inflate and bind factories, while
 * BleDeviceInfoPreviewBindingImpl supplies setViewModel and the view updates. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which hand the layout id to ViewDataBinding.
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
import com.dorrodor.addaccesspoint.viewmodel.BleDeviceInfoPreviewData;

public abstract class BleDeviceInfoPreviewBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns whatever was
     * last set, and null before the first call.
     */
    @Bindable
    protected BleDeviceInfoPreviewData mViewModel;

    protected BleDeviceInfoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public BleDeviceInfoPreviewData getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BleDeviceInfoPreviewData ViewModel);


    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static BleDeviceInfoPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BleDeviceInfoPreviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component
    ) {
        return ((BleDeviceInfoPreviewBinding)androidx.databinding.ViewDataBinding.<BleDeviceInfoPreviewBinding>inflateInternal(
            inflater, R.layout.ble_device_info_preview, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and attachToRoot false, as the deprecated two-argument form shows.
     */
    @NonNull
    public static BleDeviceInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BleDeviceInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((BleDeviceInfoPreviewBinding)androidx.databinding.ViewDataBinding.<BleDeviceInfoPreviewBinding>inflateInternal(
            inflater, R.layout.ble_device_info_preview, null, false, component));
    }

    @NonNull
    public static BleDeviceInfoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BleDeviceInfoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BleDeviceInfoPreviewBinding)bind(component, view, R.layout.ble_device_info_preview);
    }

}
