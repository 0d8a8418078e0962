/*
 * Gives typed access to the views of the access_point_details_fragment layout, each held in a
 * final field the constructor sets once. The fields cover the app bar, tabs, list, refresh
 * container, gallery container and a set of included notification layouts, which are kept as their
 * own bindings. Each static inflate and bind method leads to ViewDataBinding's inflateInternal or
 * bind with that layout id. When no component is given, they use DataBindingUtil's default
 * component. The bound AccessPointCommandsViewModel is kept in mViewModel; a subclass supplies
 * setViewModel, and getViewModel returns the field.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel;

/**
 * Instances come only from the static inflate and bind methods below, since the class is abstract
 * and its constructor is protected.
 */
public abstract class AccessPointDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout galleryPreviewFragment;

  /**
   * Each included notification layout is exposed as its own binding object, not as a plain view,
   * so its contents and variables are reached through that object.
   */
  @NonNull
  public final NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded;

  @NonNull
  public final NotificationAccessPointCleanDeviceBinding layoutAccessPointCleanDevice;

  /**
   * This field and the next share the NotificationFirmwareDownloadBinding type but are set from
   * separate constructor arguments.
   */
  @NonNull
  public final NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint;

  @NonNull
  public final NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadDevice;

  @NonNull
  public final NotificationAccessPointFirmwareUpdateAvailableEnduserBinding layoutAccessPointFirmwareUpdateAvailable;

  @NonNull
  public final NotificationAccessPointHasPendingObjectsBinding layoutAccessPointHasPendingObjects;

  @NonNull
  public final NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance;

  @NonNull
  public final NotificationAccessPointGenericBinding layoutAccessPointLastActiveNotification;

  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final NotificationDeviceFirmwareUpdateAvailableBinding layoutDeviceFirmwareUpdateAvailable;

  @NonNull
  public final NotificationDeviceEsimExpirationBinding layoutNotificationDeviceEsimExpiration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView textViewMessageNotReachable;

  @NonNull
  public final View viewTabsSeparator;

  @Bindable
  protected AccessPointCommandsViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields a
   * subclass tracks. All other arguments are stored in order with no checks.
   */
  protected AccessPointDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, FrameLayout galleryPreviewFragment,
      NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded,
      NotificationAccessPointCleanDeviceBinding layoutAccessPointCleanDevice,
      NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint,
      NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadDevice,
      NotificationAccessPointFirmwareUpdateAvailableEnduserBinding layoutAccessPointFirmwareUpdateAvailable,
      NotificationAccessPointHasPendingObjectsBinding layoutAccessPointHasPendingObjects,
      NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance,
      NotificationAccessPointGenericBinding layoutAccessPointLastActiveNotification,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      NotificationDeviceFirmwareUpdateAvailableBinding layoutDeviceFirmwareUpdateAvailable,
      NotificationDeviceEsimExpirationBinding layoutNotificationDeviceEsimExpiration,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs,
      AccessPointNotReachableWarningView textViewMessageNotReachable, View viewTabsSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.galleryPreviewFragment = galleryPreviewFragment;
    this.layoutAccessPointBoardReplacementNeeded = layoutAccessPointBoardReplacementNeeded;
    this.layoutAccessPointCleanDevice = layoutAccessPointCleanDevice;
    this.layoutAccessPointFirmwareDownloadAccessPoint = layoutAccessPointFirmwareDownloadAccessPoint;
    this.layoutAccessPointFirmwareDownloadDevice = layoutAccessPointFirmwareDownloadDevice;
    this.layoutAccessPointFirmwareUpdateAvailable = layoutAccessPointFirmwareUpdateAvailable;
    this.layoutAccessPointHasPendingObjects = layoutAccessPointHasPendingObjects;
    this.layoutAccessPointInMaintenance = layoutAccessPointInMaintenance;
    this.layoutAccessPointLastActiveNotification = layoutAccessPointLastActiveNotification;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.layoutDeviceFirmwareUpdateAvailable = layoutDeviceFirmwareUpdateAvailable;
    this.layoutNotificationDeviceEsimExpiration = layoutNotificationDeviceEsimExpiration;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
    this.viewTabsSeparator = viewTabsSeparator;
  }

  /**
   * getViewModel returns whatever an implementation of this method last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable AccessPointCommandsViewModel viewModel);

  @Nullable
  public AccessPointCommandsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, and a null root gives
    // no parent layout params.
    return ViewDataBinding.<AccessPointDetailsFragmentBinding>inflateInternal(inflater, R.layout.access_point_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<AccessPointDetailsFragmentBinding>inflateInternal(inflater, R.layout.access_point_details_fragment, null, false, component);
  }

  public static AccessPointDetailsFragmentBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from access_point_details_fragment; the
    // cast relies on the view coming from that layout.
    return (AccessPointDetailsFragmentBinding)bind(component, view, R.layout.access_point_details_fragment);
  }
}
