/*
 * Declares the binding type for the notification_device_firmware_update_available layout. It holds
 * the root RelativeLayout, the message text view and five bindable variables: the showable,
 * removed and isUpdating flags, a Device and firmware download data. The concrete subclass
 * implements the setters and decides when a change reaches the views; the getters only read the
 * protected fields. The static inflate and bind factories all resolve to this layout id and
 * default to DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.Device;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class NotificationDeviceFirmwareUpdateAvailableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutNotificationFirmwareUpdate;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @Bindable
  protected boolean mShowable;

  @Bindable
  protected Device mDevice;

  @Bindable
  protected boolean mRemoved;

  @Bindable
  protected AccessPointFirmwareDownloadUpdateData mData;

  @Bindable
  protected boolean mIsUpdating;

  /**
   * Views come already resolved from the subclass's layout mapping; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected NotificationDeviceFirmwareUpdateAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutNotificationFirmwareUpdate,
      SCTextViewNoLineSpacing textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotificationFirmwareUpdate = layoutNotificationFirmwareUpdate;
    this.textViewMessage = textViewMessage;
  }

  public abstract void setShowable(boolean showable);

  public boolean getShowable() {
    return mShowable;
  }

  public abstract void setDevice(@Nullable Device device);

  public Device getDevice() {
    return mDevice;
  }

  public abstract void setRemoved(boolean removed);

  public boolean getRemoved() {
    return mRemoved;
  }

  /**
   * Null is accepted, and the concrete binding shows the notice only while this data is null.
   */
  public abstract void setData(@Nullable AccessPointFirmwareDownloadUpdateData data);

  public AccessPointFirmwareDownloadUpdateData getData() {
    return mData;
  }

  public abstract void setIsUpdating(boolean isUpdating);

  public boolean getIsUpdating() {
    return mIsUpdating;
  }

  @NonNull
  public static NotificationDeviceFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument form with the default component; with attachToRoot true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationDeviceFirmwareUpdateAvailableBinding>inflateInternal(inflater, R.layout.notification_device_firmware_update_available, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDeviceFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root's layout parameters do not come from a container.
    return ViewDataBinding.<NotificationDeviceFirmwareUpdateAvailableBinding>inflateInternal(inflater, R.layout.notification_device_firmware_update_available, null, false, component);
  }

  @NonNull
  public static NotificationDeviceFirmwareUpdateAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceFirmwareUpdateAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up under notification_device_firmware_update_available and the result is
    // cast to this type.
    return (NotificationDeviceFirmwareUpdateAvailableBinding)bind(component, view, R.layout.notification_device_firmware_update_available);
  }
}
