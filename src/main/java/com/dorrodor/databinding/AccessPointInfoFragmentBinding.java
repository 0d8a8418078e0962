/*
 * Declares the access point info fragment binding: one included installer-info binding and a
 * bindable access point that the concrete class forwards into it. Static inflate and bind
 * overloads create or attach R.layout.access_point_info_fragment through ViewDataBinding. They use
 * DataBindingUtil's default component unless one is given.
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
import com.dorrodor.business.model.accesspoint.AccessPoint;

/**
 * Binding for the access_point_info_fragment layout: the access point info card in a scroll view.
 */
public abstract class AccessPointInfoFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included installer layout, not a view; the concrete class hands it
   * the access point on each dirty pass.
   */
  @NonNull
  public final AccessPointInfoInstallerBinding layoutInfo;

  /**
   * Set through setAccessPoint in the subclass, which also marks the binding dirty; assigning the
   * field directly schedules no rebind.
   */
  @Bindable
  protected AccessPoint mAccessPoint;

  protected AccessPointInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AccessPointInfoInstallerBinding layoutInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
  }

  public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);

  @Nullable
  public AccessPoint getAccessPoint() {
    // Returns the last value given to setAccessPoint, possibly null, and does not read it back
    // from the included layout.
    return mAccessPoint;
  }

  @NonNull
  public static AccessPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the views are
    // added to it.
    return ViewDataBinding.<AccessPointInfoFragmentBinding>inflateInternal(inflater, R.layout.access_point_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointInfoFragmentBinding>inflateInternal(inflater, R.layout.access_point_info_fragment, null, false, component);
  }

  public static AccessPointInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout; another layout's root yields another
    // binding class and a ClassCastException.
    return (AccessPointInfoFragmentBinding)bind(component, view, R.layout.access_point_info_fragment);
  }
}
