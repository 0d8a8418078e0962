/*
 * Declares the data-binding class for the access_point_monitor_single_motor_view layout. It
 * exposes two image views and a separator view, which the constructor receives and keeps in final
 * fields. It also holds a bindable view model that subclasses store through setViewModel. The
 * static inflate and bind overloads resolve DataBindingUtil's default component, then inflate or
 * bind this one layout and return it typed as this class.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorSingleMotorViewBinding extends ViewDataBinding {
  /**
   * These three views come in through the constructor and stay fixed for the life of the binding,
   * so callers can read them directly without any lookups.
   */
  @NonNull
  public final AppCompatImageView imageViewProgress1;

  @NonNull
  public final AppCompatImageView imageViewProgress2;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected AccessPointMonitorViewModel mViewModel;

  protected AccessPointMonitorSingleMotorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewProgress1,
      AppCompatImageView imageViewProgress2, View viewSeparator) {
    // The parent must be set up before the view fields are assigned; _localFieldCount tells it how
    // many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProgress1 = imageViewProgress1;
    this.imageViewProgress2 = imageViewProgress2;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract, so each subclass defines whether this triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);

  @Nullable
  public AccessPointMonitorViewModel getViewModel() {
    // Returns the last stored view model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static AccessPointMonitorSingleMotorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorSingleMotorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // view group.
    return ViewDataBinding.<AccessPointMonitorSingleMotorViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_single_motor_view, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorSingleMotorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorSingleMotorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here the parent and attach flag come from the caller, for when the view must join a
    // container at once.
    return ViewDataBinding.<AccessPointMonitorSingleMotorViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_single_motor_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorSingleMotorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorSingleMotorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from access_point_monitor_single_motor_view, or the cast to this type
    // does not hold.
    return (AccessPointMonitorSingleMotorViewBinding)bind(component, view, R.layout.access_point_monitor_single_motor_view);
  }
}
