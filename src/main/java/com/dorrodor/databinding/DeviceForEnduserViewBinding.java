/*
 * Declares the typed binding for the device_for_enduser_view layout, with public handles to its
 * containers, card, device image, device name text and renew button. It also exposes four access
 * point rows as included AccessPointForDeviceAssignViewBinding instances and carries a bindable
 * DeviceItemForEnduserViewModel. Instances come from an inflate overload or from bind on an
 * existing view; each overload passes R.layout.device_for_enduser_view to the data binding
 * library, and a concrete subclass fills the fields and applies the view model in setViewModel.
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
import com.dorrodor.digitalservices.viewmodel.activeservices.DeviceItemForEnduserViewModel;

public abstract class DeviceForEnduserViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat accessPointsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RaisedButton buttonRenew;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SCTextView deviceNameTextView;

  /**
   * Unlike the plain views, each row is a complete binding of its own, so a caller can reach the
   * row's views and its view model through this field.
   */
  @NonNull
  public final AccessPointForDeviceAssignViewBinding firstAccessPoint;

  @NonNull
  public final AccessPointForDeviceAssignViewBinding fourthAccessPoint;

  @NonNull
  public final AppCompatImageView imageViewDevice;

  @NonNull
  public final AccessPointForDeviceAssignViewBinding secondAccessPoint;

  @NonNull
  public final AccessPointForDeviceAssignViewBinding thirdAccessPoint;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Assigned by a subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected DeviceItemForEnduserViewModel mViewModel;

  /**
   * The four row bindings are passed in already built by the concrete subclass and are stored once
   * as final fields, just like the plain views.
   */
  protected DeviceForEnduserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat accessPointsContainer, ConstraintLayout bottomContainer,
      RaisedButton buttonRenew, CardView cardView, SCTextView deviceNameTextView,
      AccessPointForDeviceAssignViewBinding firstAccessPoint,
      AccessPointForDeviceAssignViewBinding fourthAccessPoint,
      AppCompatImageView imageViewDevice, AccessPointForDeviceAssignViewBinding secondAccessPoint,
      AccessPointForDeviceAssignViewBinding thirdAccessPoint, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointsContainer = accessPointsContainer;
    this.bottomContainer = bottomContainer;
    this.buttonRenew = buttonRenew;
    this.cardView = cardView;
    this.deviceNameTextView = deviceNameTextView;
    this.firstAccessPoint = firstAccessPoint;
    this.fourthAccessPoint = fourthAccessPoint;
    this.imageViewDevice = imageViewDevice;
    this.secondAccessPoint = secondAccessPoint;
    this.thirdAccessPoint = thirdAccessPoint;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable DeviceItemForEnduserViewModel viewModel);

  @Nullable
  public DeviceItemForEnduserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceForEnduserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceForEnduserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<DeviceForEnduserViewBinding>inflateInternal(inflater, R.layout.device_for_enduser_view, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceForEnduserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to supply layout params, this overload returns the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceForEnduserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the root view's own layout params are not
    // resolved against any container.
    return ViewDataBinding.<DeviceForEnduserViewBinding>inflateInternal(inflater, R.layout.device_for_enduser_view, null, false, component);
  }

  public static DeviceForEnduserViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceForEnduserViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from device_for_enduser_view, because the base
    // bind resolves the binding by that layout id.
    return (DeviceForEnduserViewBinding)bind(component, view, R.layout.device_for_enduser_view);
  }
}
