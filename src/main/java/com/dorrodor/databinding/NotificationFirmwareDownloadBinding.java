/*
 * Declares the binding type for the notification_firmware_download layout. It exposes the root
 * LinearLayout, a seek bar and a message text view, plus four bindable variables: the
 * isPercentageVisible and hideBar flags, an AccessPointNotificationCardViewModel and firmware
 * download data. The setters are abstract and the getters read the protected fields, so when a
 * change reaches the views depends on the concrete binding. Every static factory inflates or binds
 * with this layout id and supplies DataBindingUtil's default component when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel;

public abstract class NotificationFirmwareDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNotificationFirmwareDownload;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @Bindable
  protected boolean mIsPercentageVisible;

  @Bindable
  protected boolean mHideBar;

  @Bindable
  protected AccessPointNotificationCardViewModel mViewModel;

  @Bindable
  protected AccessPointFirmwareDownloadUpdateData mData;

  /**
   * The views arrive already resolved from the subclass's layout mapping; _localFieldCount sets
   * how many observable slots ViewDataBinding reserves.
   */
  protected NotificationFirmwareDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutNotificationFirmwareDownload,
      AppCompatSeekBar seekBar, SCTextViewNoLineSpacing textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotificationFirmwareDownload = layoutNotificationFirmwareDownload;
    this.seekBar = seekBar;
    this.textViewMessage = textViewMessage;
  }

  public abstract void setIsPercentageVisible(boolean isPercentageVisible);

  public boolean getIsPercentageVisible() {
    return mIsPercentageVisible;
  }

  public abstract void setHideBar(boolean hideBar);

  public boolean getHideBar() {
    return mHideBar;
  }

  public abstract void setViewModel(@Nullable AccessPointNotificationCardViewModel viewModel);

  public AccessPointNotificationCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable AccessPointFirmwareDownloadUpdateData data);

  public AccessPointFirmwareDownloadUpdateData getData() {
    return mData;
  }

  @NonNull
  public static NotificationFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationFirmwareDownloadBinding>inflateInternal(inflater, R.layout.notification_firmware_download, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<NotificationFirmwareDownloadBinding>inflateInternal(inflater, R.layout.notification_firmware_download, null, false, component);
  }

  @NonNull
  public static NotificationFirmwareDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFirmwareDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from notification_firmware_download, the
    // layout id passed for the lookup.
    return (NotificationFirmwareDownloadBinding)bind(component, view, R.layout.notification_firmware_download);
  }
}
