/*
 * Declares the binding type for the notification_device_esim_expiration layout. It holds the three
 * views that layout mapping found (the renew button, the root RelativeLayout and the message text)
 * and four bindable variables. It also offers static inflate and bind factories. The setters are
 * abstract, so the concrete binding decides which changes mark views dirty and schedule a rebind;
 * the getters only return the protected fields. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id, using
 * DataBindingUtil's default component unless one is passed in.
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

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel;

public abstract class NotificationDeviceEsimExpirationBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonRenew;

  @NonNull
  public final RelativeLayout layoutNotificationDeviceEsimExpiration;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @Bindable
  protected boolean mShowable;

  @Bindable
  protected boolean mRemoved;

  @Bindable
  protected boolean mIsUpdating;

  @Bindable
  protected SimManagementViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass's layout mapping. _localFieldCount is handed
   * to ViewDataBinding as the number of observable slots the subclass may register.
   */
  protected NotificationDeviceEsimExpirationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonRenew,
      RelativeLayout layoutNotificationDeviceEsimExpiration,
      SCTextViewNoLineSpacing textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRenew = buttonRenew;
    this.layoutNotificationDeviceEsimExpiration = layoutNotificationDeviceEsimExpiration;
    this.textViewMessage = textViewMessage;
  }

  public abstract void setShowable(boolean showable);

  public boolean getShowable() {
    return mShowable;
  }

  public abstract void setRemoved(boolean removed);

  public boolean getRemoved() {
    return mRemoved;
  }

  public abstract void setIsUpdating(boolean isUpdating);

  public boolean getIsUpdating() {
    return mIsUpdating;
  }

  public abstract void setViewModel(@Nullable SimManagementViewModel viewModel);

  @Nullable
  public SimManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationDeviceEsimExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceEsimExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationDeviceEsimExpirationBinding>inflateInternal(inflater, R.layout.notification_device_esim_expiration, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDeviceEsimExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceEsimExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<NotificationDeviceEsimExpirationBinding>inflateInternal(inflater, R.layout.notification_device_esim_expiration, null, false, component);
  }

  @NonNull
  public static NotificationDeviceEsimExpirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceEsimExpirationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from notification_device_esim_expiration,
    // since that is the layout id passed for the lookup.
    return (NotificationDeviceEsimExpirationBinding)bind(component, view, R.layout.notification_device_esim_expiration);
  }
}
