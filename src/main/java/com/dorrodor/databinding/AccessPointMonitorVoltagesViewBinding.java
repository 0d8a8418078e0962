/*
 * Declares the data-binding class for the access_point_monitor_voltages_view layout. It has two
 * bindable inputs: a nullable Boolean for showing the motor amperage and a view model. Subclasses
 * implement both setters, and the getters return the stored fields. The static inflate and bind
 * overloads create or attach a binding for this layout, using DataBindingUtil's default component
 * when the caller gives none.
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
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorVoltagesViewBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mMotorsAmperVisible;

  @Bindable
  protected AccessPointMonitorViewModel mViewModel;

  protected AccessPointMonitorVoltagesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how the flag reaches the views and whether setting it schedules
   * a rebind.
   */
  public abstract void setMotorsAmperVisible(@Nullable Boolean motorsAmperVisible);

  @Nullable
  public Boolean getMotorsAmperVisible() {
    return mMotorsAmperVisible;
  }

  public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);

  @Nullable
  public AccessPointMonitorViewModel getViewModel() {
    // Returns the last view model stored by setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static AccessPointMonitorVoltagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorVoltagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with a null parent and attachToRoot false.
    return ViewDataBinding.<AccessPointMonitorVoltagesViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_voltages_view, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorVoltagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorVoltagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged along with the explicit component.
    return ViewDataBinding.<AccessPointMonitorVoltagesViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_voltages_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorVoltagesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorVoltagesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views inflated from access_point_monitor_voltages_view, since the base bind
    // result is cast to this type.
    return (AccessPointMonitorVoltagesViewBinding)bind(component, view, R.layout.access_point_monitor_voltages_view);
  }
}
