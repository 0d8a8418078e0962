/*
 * Declares typed handles to the views of the access point parameters screen. These include a
 * top-level RecyclerView, two frame containers, a scrollable menu with a header, a change bar with
 * a send button, and a not-reachable warning view. It also holds nested bindings for five included
 * notification layouts and two status layouts. There is one bindable view model, whose setter is
 * abstract so the concrete binding can react when it is assigned. Static inflate and bind
 * factories create or wrap the fixed layout and cast the result to this type, using the default
 * binding component when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel;

public abstract class AccessPointSetupParametersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonSend;

  @NonNull
  public final FrameLayout frameLayoutLevel2;

  @NonNull
  public final FrameLayout frameLayoutLevelFloor;

  /**
   * The layout* fields are ViewDataBinding objects for included layouts rather than views; reach
   * their inner views through each binding's own fields.
   */
  @NonNull
  public final NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded;

  @NonNull
  public final NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance;

  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final NotificationAccessPointRemovedBinding layoutAccessPointRemoved;

  /**
   * The expanded and not-expanded status bindings exist at the same time as separate objects, so a
   * change to one does not change the other.
   */
  @NonNull
  public final AccessPointSetupParametersStatusExpandedBinding layoutInfoExpanded;

  @NonNull
  public final AccessPointSetupParametersStatusNotExpandedBinding layoutInfoNotExpanded;

  @NonNull
  public final RecyclerView recyclerViewLevel1;

  @NonNull
  public final AccessPointNotReachableWarningView textViewMessageNotReachable;

  @NonNull
  public final LinearLayout viewChanges;

  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final NestedScrollView viewMenu;

  @NonNull
  public final RelativeLayout viewMenuHeader;

  /**
   * Bindable, so the concrete setter can notify observers; it is null before setViewModel is
   * called and after null is passed.
   */
  @Bindable
  protected AccessPointSetupParametersViewModel mViewModel;

  /**
   * Only stores the references; the subclass resolves every view and included binding before
   * calling this. _localFieldCount tells the base class how many observable fields it may track.
   */
  protected AccessPointSetupParametersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonSend, FrameLayout frameLayoutLevel2,
      FrameLayout frameLayoutLevelFloor,
      NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded,
      NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      NotificationAccessPointRemovedBinding layoutAccessPointRemoved,
      AccessPointSetupParametersStatusExpandedBinding layoutInfoExpanded,
      AccessPointSetupParametersStatusNotExpandedBinding layoutInfoNotExpanded,
      RecyclerView recyclerViewLevel1, AccessPointNotReachableWarningView textViewMessageNotReachable,
      LinearLayout viewChanges, LinearLayout viewContainer, NestedScrollView viewMenu,
      RelativeLayout viewMenuHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.frameLayoutLevel2 = frameLayoutLevel2;
    this.frameLayoutLevelFloor = frameLayoutLevelFloor;
    this.layoutAccessPointBoardReplacementNeeded = layoutAccessPointBoardReplacementNeeded;
    this.layoutAccessPointInMaintenance = layoutAccessPointInMaintenance;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.layoutAccessPointRemoved = layoutAccessPointRemoved;
    this.layoutInfoExpanded = layoutInfoExpanded;
    this.layoutInfoNotExpanded = layoutInfoNotExpanded;
    this.recyclerViewLevel1 = recyclerViewLevel1;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
    this.viewChanges = viewChanges;
    this.viewContainer = viewContainer;
    this.viewMenu = viewMenu;
    this.viewMenuHeader = viewMenuHeader;
  }

  /**
   * Left abstract so the concrete binding decides how assigning a view model updates the views;
   * getViewModel just returns the last stored value.
   */
  public abstract void setViewModel(@Nullable AccessPointSetupParametersViewModel viewModel);

  @Nullable
  public AccessPointSetupParametersViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static AccessPointSetupParametersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParametersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; when attachToRoot is true the inflated tree is added to it, otherwise root
    // only supplies layout parameters.
    return (AccessPointSetupParametersFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameters_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccessPointSetupParametersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParametersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return (AccessPointSetupParametersFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameters_fragment, null, false, bindingComponent);
  }

  public static AccessPointSetupParametersFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParametersFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccessPointSetupParametersFragmentBinding)bind(bindingComponent, view, R.layout.access_point_setup_parameters_fragment);
  }
}
