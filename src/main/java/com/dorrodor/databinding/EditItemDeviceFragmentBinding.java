/*
 * Typed holder for the device edit layout. It keeps one LinearLayout and six RaisedButton views,
 * two nested bindings for network setup and SIM management, and a bindable
 * DeviceEditItemViewModel. A subclass implements setViewModel, and the static factories inflate or
 * bind edit_item_device_fragment, falling back to DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.edititem.device.DeviceEditItemViewModel;

public abstract class EditItemDeviceFragmentBinding extends ViewDataBinding {
  /**
   * Unlike the six button fields, this is a LinearLayout, so its click listener is set on the
   * container view.
   */
  @NonNull
  public final LinearLayout buttonBluetooth;

  @NonNull
  public final RaisedButton buttonHistoryFirmware;

  @NonNull
  public final RaisedButton buttonReplace;

  @NonNull
  public final RaisedButton buttonResetApn;

  @NonNull
  public final RaisedButton buttonResetBroker;

  @NonNull
  public final RaisedButton buttonSaveNetwork;

  @NonNull
  public final RaisedButton buttonUpdateFirmware;

  /**
   * The two nested bindings keep their own variables and views, which are reached through these
   * fields.
   */
  @NonNull
  public final NetworkSetupViewBinding viewNetworkSetup;

  @NonNull
  public final SimManagementViewBinding viewSimManagement;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected DeviceEditItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots. Each view or nested binding is stored
   * as given, in field order.
   */
  protected EditItemDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonBluetooth, RaisedButton buttonHistoryFirmware,
      RaisedButton buttonReplace, RaisedButton buttonResetApn, RaisedButton buttonResetBroker,
      RaisedButton buttonSaveNetwork, RaisedButton buttonUpdateFirmware,
      NetworkSetupViewBinding viewNetworkSetup, SimManagementViewBinding viewSimManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBluetooth = buttonBluetooth;
    this.buttonHistoryFirmware = buttonHistoryFirmware;
    this.buttonReplace = buttonReplace;
    this.buttonResetApn = buttonResetApn;
    this.buttonResetBroker = buttonResetBroker;
    this.buttonSaveNetwork = buttonSaveNetwork;
    this.buttonUpdateFirmware = buttonUpdateFirmware;
    this.viewNetworkSetup = viewNetworkSetup;
    this.viewSimManagement = viewSimManagement;
  }

  public abstract void setViewModel(@Nullable DeviceEditItemViewModel viewModel);

  @Nullable
  public DeviceEditItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to a container.
   */
  @NonNull
  public static EditItemDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditItemDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal with the device layout id fixed. The Object
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static EditItemDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemDeviceFragmentBinding>inflateInternal(inflater, R.layout.edit_item_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditItemDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemDeviceFragmentBinding>inflateInternal(inflater, R.layout.edit_item_device_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from the device layout, using the default component.
   */
  @NonNull
  public static EditItemDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditItemDeviceFragmentBinding)bind(component, view, R.layout.edit_item_device_fragment);
  }
}
