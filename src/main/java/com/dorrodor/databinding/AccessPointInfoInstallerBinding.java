/*
 * Abstract binding for the installer info layout. Unlike the other bindings here it exposes no
 * view fields, only two bindable values, an access point and a CodeAndFirmwares, whose setters a
 * subclass must implement. The fragment binding passes the access point in on each dirty pass. The
 * static inflate and bind overloads create or attach R.layout.access_point_info_installer through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import com.dorrodor.business.model.accesspoint.AccessPoint.CodeAndFirmwares;

/**
 * Binding for the access_point_info_installer layout.
 */
public abstract class AccessPointInfoInstallerBinding extends ViewDataBinding {
  /**
   * Holds whatever setAccessPoint last stored; the getter returns it as it is, null included.
   */
  @Bindable
  protected AccessPoint mAccessPoint;

  /**
   * Starts null; the fragment binding forwards only the access point, so this value has to be set
   * directly on this binding.
   */
  @Bindable
  protected CodeAndFirmwares mValidCodeAndFirmwares;

  /**
   * Only the observable slot count is passed up, since the layout exposes no views by id.
   */
  protected AccessPointInfoInstallerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);

  @Nullable
  public AccessPoint getAccessPoint() {
    return mAccessPoint;
  }

  public abstract void setValidCodeAndFirmwares(@Nullable CodeAndFirmwares validCodeAndFirmwares);

  @Nullable
  public CodeAndFirmwares getValidCodeAndFirmwares() {
    return mValidCodeAndFirmwares;
  }

  @NonNull
  public static AccessPointInfoInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInfoInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointInfoInstallerBinding>inflateInternal(inflater, R.layout.access_point_info_installer, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointInfoInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInfoInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no container layout
    // params.
    return ViewDataBinding.<AccessPointInfoInstallerBinding>inflateInternal(inflater, R.layout.access_point_info_installer, null, false, component);
  }

  public static AccessPointInfoInstallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointInfoInstallerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout; another layout's root yields another
    // binding class and a ClassCastException.
    return (AccessPointInfoInstallerBinding)bind(component, view, R.layout.access_point_info_installer);
  }
}
