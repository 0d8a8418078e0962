/*
 * Declares the typed binding for the device_for_assign_view layout, with public handles to its
 * containers, card, device image, device name text and assign button, plus a bindable
 * DeviceAssignItemViewModel. Callers get an instance from an inflate overload or from bind on an
 * existing view. Each overload ends in the data binding library with
 * R.layout.device_for_assign_view, and a concrete subclass locates the views and applies the view
 * model in setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.DeviceAssignItemViewModel;

public abstract class DeviceForAssignViewBinding extends ViewDataBinding {
  /**
   * Parent of the access point rows; this type exposes only the container, not the rows inside it.
   */
  @NonNull
  public final LinearLayoutCompat accessPointsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RaisedButton buttonAssign;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SCTextView deviceNameTextView;

  @NonNull
  public final AppCompatImageView imageViewDevice;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is assigned.
   */
  @Bindable
  protected DeviceAssignItemViewModel mViewModel;

  /**
   * Receives views the concrete binding has already located and stores them as final fields;
   * _localFieldCount is how many observable slots the subclass will register.
   */
  protected DeviceForAssignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat accessPointsContainer, ConstraintLayout bottomContainer,
      RaisedButton buttonAssign, CardView cardView, SCTextView deviceNameTextView,
      AppCompatImageView imageViewDevice, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointsContainer = accessPointsContainer;
    this.bottomContainer = bottomContainer;
    this.buttonAssign = buttonAssign;
    this.cardView = cardView;
    this.deviceNameTextView = deviceNameTextView;
    this.imageViewDevice = imageViewDevice;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable DeviceAssignItemViewModel viewModel);

  @Nullable
  public DeviceAssignItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was set for the
    // application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<DeviceForAssignViewBinding>inflateInternal(inflater, R.layout.device_for_assign_view, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceForAssignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no container layout params are applied and the view is returned
    // detached.
    return ViewDataBinding.<DeviceForAssignViewBinding>inflateInternal(inflater, R.layout.device_for_assign_view, null, false, component);
  }

  public static DeviceForAssignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceForAssignViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from device_for_assign_view, because the base bind
    // looks up the binding by that layout id.
    return (DeviceForAssignViewBinding)bind(component, view, R.layout.device_for_assign_view);
  }
}
