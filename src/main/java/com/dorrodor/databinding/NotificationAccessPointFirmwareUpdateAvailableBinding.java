/*
 * Declares the binding for the firmware-update-available notification layout: two public view
 * references, five bindable values, and static factories that inflate or bind that layout. The
 * getters return the protected fields, which only the subclass's abstract setters write, so each
 * getter reports the last value set, or false or null before any set. Overloads without a
 * component delegate to the ones taking DataBindingUtil.getDefaultComponent(). All of them end in
 * inflateInternal or bind with R.layout.notification_access_point_firmware_update_available.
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

import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.common.view.components.NewFlatButton;

public abstract class NotificationAccessPointFirmwareUpdateAvailableBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonIgnore;

  @NonNull
  public final LinearLayout layoutNotificationFirmwareUpdateAccessPoint;

  @Bindable
  protected boolean mShowable;

  @Bindable
  protected boolean mRemoved;

  @Bindable
  protected boolean mIsUpdating;

  @Bindable
  protected AccessPointFirmwareDownloadUpdateData mData;

  @Bindable
  protected AccessPoint mAccessPoint;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views come
   * from the subclass's mapped bindings array and are stored as given.
   */
  protected NotificationAccessPointFirmwareUpdateAvailableBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NewFlatButton buttonIgnore,
      LinearLayout layoutNotificationFirmwareUpdateAccessPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIgnore = buttonIgnore;
    this.layoutNotificationFirmwareUpdateAccessPoint = layoutNotificationFirmwareUpdateAccessPoint;
  }

  /**
   * Setters are abstract so the subclass can store the value, mark its dirty bit and schedule a
   * rebind in one step.
   */
  public abstract void setShowable(boolean showable);

  public boolean getShowable() {
    return this.mShowable;
  }

  public abstract void setRemoved(boolean removed);

  public boolean getRemoved() {
    return this.mRemoved;
  }

  public abstract void setIsUpdating(boolean isUpdating);

  public boolean getIsUpdating() {
    return this.mIsUpdating;
  }

  public abstract void setData(@Nullable AccessPointFirmwareDownloadUpdateData data);

  @Nullable
  public AccessPointFirmwareDownloadUpdateData getData() {
    return this.mData;
  }

  public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);

  @Nullable
  public AccessPoint getAccessPoint() {
    return this.mAccessPoint;
  }

  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, while root may be null as
    // the annotation allows.
    return ViewDataBinding.<NotificationAccessPointFirmwareUpdateAvailableBinding>inflateInternal(inflater, R.layout.notification_access_point_firmware_update_available, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<NotificationAccessPointFirmwareUpdateAvailableBinding>inflateInternal(inflater, R.layout.notification_access_point_firmware_update_available, null, false, component);
  }

  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAccessPointFirmwareUpdateAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects that view to come from this same
    // layout resource.
    return (NotificationAccessPointFirmwareUpdateAvailableBinding)bind(component, view, R.layout.notification_access_point_firmware_update_available);
  }
}
