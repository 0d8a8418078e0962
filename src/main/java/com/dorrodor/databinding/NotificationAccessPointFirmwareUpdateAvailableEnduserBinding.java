/*
 * Declares the binding for the end-user firmware-update notification layout: one public message
 * text view, one bindable AccessPoint, and static factories that inflate or bind that layout.
 * getAccessPoint returns whatever was last passed to the subclass's setAccessPoint, or null before
 * any call. Overloads without a component supply DataBindingUtil.getDefaultComponent(). All of
 * them reach the same inflateInternal or bind call with
 * R.layout.notification_access_point_firmware_update_available_enduser.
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
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class NotificationAccessPointFirmwareUpdateAvailableEnduserBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @Bindable
  protected AccessPoint mAccessPoint;

  /**
   * The text view arrives from the subclass's mapped bindings array and is kept as given.
   */
  protected NotificationAccessPointFirmwareUpdateAvailableEnduserBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SCTextViewNoLineSpacing textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMessage = textViewMessage;
  }

  public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);

  @Nullable
  public AccessPoint getAccessPoint() {
    return this.mAccessPoint;
  }

  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableEnduserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching an explicit call with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableEnduserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationAccessPointFirmwareUpdateAvailableEnduserBinding>inflateInternal(inflater, R.layout.notification_access_point_firmware_update_available_enduser, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableEnduserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableEnduserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the returned root to the caller.
    return ViewDataBinding.<NotificationAccessPointFirmwareUpdateAvailableEnduserBinding>inflateInternal(inflater, R.layout.notification_access_point_firmware_update_available_enduser, null, false, component);
  }

  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableEnduserBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableEnduserBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this same layout resource.
    return (NotificationAccessPointFirmwareUpdateAvailableEnduserBinding)bind(component, view, R.layout.notification_access_point_firmware_update_available_enduser);
  }
}
