/*
 * Declares the typed binding for the access_point_for_device_assign_view layout. It exposes the
 * name text view, the status view and a separator as public fields, and holds an
 * AccessPointForDeviceAssignItemViewModel for the subclass to render. The inflate and bind
 * overloads all end in ViewDataBinding calls with this layout's resource; those without a
 * component argument pass DataBindingUtil's default one. Only the subclass implements
 * setViewModel, which also registers the model for change callbacks.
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
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel;

public abstract class AccessPointForDeviceAssignViewBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView accessPointNameTextView;

  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  /**
   * Found by id only. No binding in this document writes data to it.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Current item view model, possibly null. It is set through the subclass's setViewModel and read
   * once per binding pass.
   */
  @Bindable
  protected AccessPointForDeviceAssignItemViewModel mViewModel;

  /**
   * The views come from the subclass's slot array already cast. _localFieldCount lets the base
   * class size its registrations for observed sources.
   */
  protected AccessPointForDeviceAssignViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextView accessPointNameTextView,
      AccessPointStatusView accessPointStatusView, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointNameTextView = accessPointNameTextView;
    this.accessPointStatusView = accessPointStatusView;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable AccessPointForDeviceAssignItemViewModel viewModel);

  @Nullable
  public AccessPointForDeviceAssignItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointForDeviceAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointForDeviceAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. False uses root only for layout parameters.
    return ViewDataBinding.<AccessPointForDeviceAssignViewBinding>inflateInternal(inflater, R.layout.access_point_for_device_assign_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointForDeviceAssignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointForDeviceAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no container layout parameters.
    return ViewDataBinding.<AccessPointForDeviceAssignViewBinding>inflateInternal(inflater, R.layout.access_point_for_device_assign_view, null, false, component);
  }

  public static AccessPointForDeviceAssignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointForDeviceAssignViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated hierarchy, using the same layout resource as inflate.
    return (AccessPointForDeviceAssignViewBinding)bind(component, view, R.layout.access_point_for_device_assign_view);
  }
}
