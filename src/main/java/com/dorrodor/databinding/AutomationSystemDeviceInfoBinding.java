/*
 * Declares the views and the DeviceInfoViewModel variable of the automation_system_device_info
 * layout, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. A subclass implements setViewModel and passes in the views it has looked up;
 * this constructor only stores them. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.automation_system_device_info and casts the result to this type.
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
import com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoViewModel;

public abstract class AutomationSystemDeviceInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView bottomContainer;
    @NonNull
    public final com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding layoutDeviceFirmwareUpdateAvailable;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndTextView manufacture;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndTextView model;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndTextView software;
    @NonNull
    public final com.dorrodor.common.view.components.HeaderAndTextView uuid;
    @NonNull
    public final com.dorrodor.common.view.components.RoundedTextView viewTag;
    @Bindable
    protected DeviceInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass will register. All views
     * arrive already looked up, so no lookup happens here.
     */
    protected AutomationSystemDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView bottomContainer
        , com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding layoutDeviceFirmwareUpdateAvailable
        , com.dorrodor.common.view.components.HeaderAndTextView manufacture
        , com.dorrodor.common.view.components.HeaderAndTextView model
        , com.dorrodor.common.view.components.HeaderAndTextView software
        , com.dorrodor.common.view.components.HeaderAndTextView uuid
        , com.dorrodor.common.view.components.RoundedTextView viewTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.layoutDeviceFirmwareUpdateAvailable = layoutDeviceFirmwareUpdateAvailable;
        this.manufacture = manufacture;
        this.model = model;
        this.software = software;
        this.uuid = uuid;
        this.viewTag = viewTag;
    }
    public abstract void setViewModel(@Nullable DeviceInfoViewModel viewModel);

    @Nullable
    public DeviceInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AutomationSystemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AutomationSystemDeviceInfoBinding) ViewDataBinding.<AutomationSystemDeviceInfoBinding>inflateInternal(inflater, R.layout.automation_system_device_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AutomationSystemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AutomationSystemDeviceInfoBinding) ViewDataBinding.<AutomationSystemDeviceInfoBinding>inflateInternal(inflater, R.layout.automation_system_device_info, null, false, bindingComponent);
    }
    @NonNull
    public static AutomationSystemDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutomationSystemDeviceInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AutomationSystemDeviceInfoBinding)bind(bindingComponent, view, R.layout.automation_system_device_info);
    }
}
