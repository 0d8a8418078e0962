/*
 * Declares the typed view handles and two bindable view models for the access point commands
 * screen, and offers the static factories that create it. The factories inflate or bind this
 * layout id and return the concrete subclass, which fills every final view field through the
 * constructor. Callers then supply view models through the abstract setters, and the getters read
 * back the stored fields. Several fields hold nested bindings of included notification and status
 * layouts, so callers reach their children through those objects.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelInterface;

public abstract class AccessPointCommandsFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for an included notification layout. Its own child views are reached through
   * this object, not from this class.
   */
  @NonNull
  public final NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded;

  @NonNull
  public final NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance;

  @NonNull
  public final NotificationAccessPointGenericBinding layoutAccessPointLastActiveNotification;

  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final NotificationAccessPointRemovedBinding layoutAccessPointRemoved;

  @NonNull
  public final NotificationAccessPointUnstableConnectionBinding layoutAccessPointUnstableConnection;

  /**
   * First of two plain info containers. Unlike the nested bindings above, these are bare views.
   */
  @NonNull
  public final LinearLayoutCompat layoutInfo1;

  @NonNull
  public final LinearLayoutCompat layoutInfo2;

  @NonNull
  public final LinearLayoutCompat layoutInfoExpanded;

  /**
   * The expanded and not-expanded status headers are separate nested bindings of included layouts.
   */
  @NonNull
  public final AccessPointSetupParametersStatusExpandedBinding layoutInfoExpandedHeader;

  @NonNull
  public final AccessPointSetupParametersStatusNotExpandedBinding layoutInfoNotExpanded;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayoutCompat tabsContainer;

  /**
   * A custom warning view held directly, not through a nested binding.
   */
  @NonNull
  public final AccessPointNotReachableWarningView textViewMessageNotReachable;

  @NonNull
  public final LinearLayoutCompat viewContainer;

  @NonNull
  public final NestedScrollView viewMenu;

  /**
   * Header inside viewMenu, which is the scrollable menu container above.
   */
  @NonNull
  public final RelativeLayout viewMenuHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable view model that layout expressions read. It stays null until setViewModel stores a
   * value.
   */
  @Bindable
  protected AccessPointCommandsViewModel mViewModel;

  /**
   * Typed by an interface, so any implementation can be supplied. It is null until
   * setMonitorViewModel runs.
   */
  @Bindable
  protected AccessPointMonitorViewModelInterface mMonitorViewModel;

  /**
   * The arguments match the fields one for one. The subclass gives each view or nested binding
   * from its bindings array, in this order.
   */
  protected AccessPointCommandsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded,
      NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance,
      NotificationAccessPointGenericBinding layoutAccessPointLastActiveNotification,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      NotificationAccessPointRemovedBinding layoutAccessPointRemoved,
      NotificationAccessPointUnstableConnectionBinding layoutAccessPointUnstableConnection,
      LinearLayoutCompat layoutInfo1, LinearLayoutCompat layoutInfo2,
      LinearLayoutCompat layoutInfoExpanded,
      AccessPointSetupParametersStatusExpandedBinding layoutInfoExpandedHeader,
      AccessPointSetupParametersStatusNotExpandedBinding layoutInfoNotExpanded,
      RecyclerView recyclerView, TabLayout tabs, LinearLayoutCompat tabsContainer,
      AccessPointNotReachableWarningView textViewMessageNotReachable,
      LinearLayoutCompat viewContainer, NestedScrollView viewMenu, RelativeLayout viewMenuHeader,
      ViewPager viewPager) {
    // The parent gets the observable field count. The view references are stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccessPointBoardReplacementNeeded = layoutAccessPointBoardReplacementNeeded;
    this.layoutAccessPointInMaintenance = layoutAccessPointInMaintenance;
    this.layoutAccessPointLastActiveNotification = layoutAccessPointLastActiveNotification;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.layoutAccessPointRemoved = layoutAccessPointRemoved;
    this.layoutAccessPointUnstableConnection = layoutAccessPointUnstableConnection;
    this.layoutInfo1 = layoutInfo1;
    this.layoutInfo2 = layoutInfo2;
    this.layoutInfoExpanded = layoutInfoExpanded;
    this.layoutInfoExpandedHeader = layoutInfoExpandedHeader;
    this.layoutInfoNotExpanded = layoutInfoNotExpanded;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
    this.viewContainer = viewContainer;
    this.viewMenu = viewMenu;
    this.viewMenuHeader = viewMenuHeader;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass. getViewModel returns whatever value that implementation
   * last stored.
   */
  public abstract void setViewModel(@Nullable AccessPointCommandsViewModel viewModel);

  @Nullable
  public AccessPointCommandsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel, for the monitor model.
   */
  public abstract void setMonitorViewModel(
      @Nullable AccessPointMonitorViewModelInterface monitorViewModel);

  @Nullable
  public AccessPointMonitorViewModelInterface getMonitorViewModel() {
    return mMonitorViewModel;
  }

  @NonNull
  public static AccessPointCommandsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only if attachToRoot is true, and returns the
    // binding created for its layout id.
    return ViewDataBinding.<AccessPointCommandsFragmentBinding>inflateInternal(inflater, R.layout.access_point_commands_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCommandsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a view with no parent and no parent layout params.
    return ViewDataBinding.<AccessPointCommandsFragmentBinding>inflateInternal(inflater, R.layout.access_point_commands_fragment, null, false, component);
  }

  @NonNull
  public static AccessPointCommandsFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from this layout id, because bind picks the binding
    // class by that id.
    return (AccessPointCommandsFragmentBinding)bind(component, view, R.layout.access_point_commands_fragment);
  }
}
