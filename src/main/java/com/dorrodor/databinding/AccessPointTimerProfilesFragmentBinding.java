/*
 * Declares the handles for the access point timer profiles screen: a frame for child content, a
 * not-reachable warning view, a container layout, and two nested bindings for the missing-device
 * and not-paired notices. One AccessPointDetailsViewModel is kept in mViewModel, and a subclass
 * implements setViewModel. Static factories inflate access_point_timer_profiles_fragment or bind
 * an existing view of it through ViewDataBinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;

public abstract class AccessPointTimerProfilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childContainerTimerProfiles;

  /**
   * This is a nested binding for an included layout rather than a plain view, so it has its own
   * view model and its own pending bindings.
   */
  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final AccessPointNotReachableWarningView textViewMessageNotReachable;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Holds the last value given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * _localFieldCount has to cover both nested bindings as well as the view model, since the
   * subclass observes all three.
   */
  protected AccessPointTimerProfilesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childContainerTimerProfiles,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      AccessPointNotReachableWarningView textViewMessageNotReachable, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainerTimerProfiles = childContainerTimerProfiles;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointTimerProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like the other no-component factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointTimerProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view unattached and without parent layout params.
    return ViewDataBinding.<AccessPointTimerProfilesFragmentBinding>inflateInternal(inflater, R.layout.access_point_timer_profiles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointTimerProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointTimerProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent container.
    return ViewDataBinding.<AccessPointTimerProfilesFragmentBinding>inflateInternal(inflater, R.layout.access_point_timer_profiles_fragment, null, false, component);
  }

  @NonNull
  public static AccessPointTimerProfilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointTimerProfilesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of access_point_timer_profiles_fragment for this cast to hold.
    return (AccessPointTimerProfilesFragmentBinding)bind(component, view, R.layout.access_point_timer_profiles_fragment);
  }
}
