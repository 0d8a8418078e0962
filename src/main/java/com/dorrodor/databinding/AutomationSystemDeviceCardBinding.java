/*
 * Declares the device-card layout's handles, an error-icon ImageView and a RoundedTextView tag,
 * together with a DeviceCardViewModel slot. A subclass fills the final view fields through the
 * protected constructor and implements setViewModel. The static inflate and bind overloads produce
 * the binding, using DataBindingUtil's default component when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.installer.automationsystems.listview.devices.list.DeviceCardViewModel;

/**
 * Binding for the automation_system_device_card layout.
 */
public abstract class AutomationSystemDeviceCardBinding extends ViewDataBinding {
  /**
   * Set once at construction from the inflated card.
   */
  @NonNull
  public final ImageView imageViewIconError;

  /**
   * RoundedTextView is this project's own view component.
   */
  @NonNull
  public final RoundedTextView viewTag;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected DeviceCardViewModel mViewModel;

  protected AutomationSystemDeviceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewIconError, RoundedTextView viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIconError = imageViewIconError;
    this.viewTag = viewTag;
  }

  /**
   * Abstract so that the subclass can record the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceCardViewModel viewModel);

  @Nullable
  public DeviceCardViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static AutomationSystemDeviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemDeviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutomationSystemDeviceCardBinding>inflateInternal(inflater, R.layout.automation_system_device_card, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationSystemDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemDeviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached card view. That suits a list adapter, which attaches
    // the view itself.
    return ViewDataBinding.<AutomationSystemDeviceCardBinding>inflateInternal(inflater, R.layout.automation_system_device_card, null, false, component);
  }

  public static AutomationSystemDeviceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationSystemDeviceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an automation_system_device_card layout.
    return (AutomationSystemDeviceCardBinding)bind(component, view, R.layout.automation_system_device_card);
  }
}
