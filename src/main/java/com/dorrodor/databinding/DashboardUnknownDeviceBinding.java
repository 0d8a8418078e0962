/*
 * Declares the typed binding for the dashboard_unknown_device layout with a single JWBleDevice
 * variable. Subclasses implement setBluetoothDevice, and getBluetoothDevice returns whatever was
 * last stored in the field. The static inflate and bind methods obtain instances through
 * DataBindingUtil with the dashboard_unknown_device layout id.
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

import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.R;

/**
 * Binding for the dashboard_unknown_device layout.
 */
public abstract class DashboardUnknownDeviceBinding extends ViewDataBinding {
  @Bindable
  protected JWBleDevice mBluetoothDevice;

  protected DashboardUnknownDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, so the layout can be bound before any device is known.
   */
  public abstract void setBluetoothDevice(@Nullable JWBleDevice bluetoothDevice);

  @Nullable
  public JWBleDevice getBluetoothDevice() {
    // Returns the stored reference, which is null before the first set.
    return mBluetoothDevice;
  }

  @NonNull
  public static DashboardUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DashboardUnknownDeviceBinding>inflateInternal(inflater, R.layout.dashboard_unknown_device, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<DashboardUnknownDeviceBinding>inflateInternal(inflater, R.layout.dashboard_unknown_device, null, false, component);
  }

  public static DashboardUnknownDeviceBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardUnknownDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dashboard_unknown_device.
    return (DashboardUnknownDeviceBinding)bind(component, view, R.layout.dashboard_unknown_device);
  }
}
