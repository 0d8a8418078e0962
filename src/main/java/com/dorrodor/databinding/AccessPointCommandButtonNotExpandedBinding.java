/*
 * Declares the typed handle for the collapsed form of the command button layout. It exposes no
 * views and only keeps the AccessPointCommandViewModel for the subclass to bind and return through
 * getViewModel. The inflate and bind overloads default the binding component when it is omitted,
 * and all route through ViewDataBinding with the access_point_command_button_not_expanded layout.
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
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel;

public abstract class AccessPointCommandButtonNotExpandedBinding extends ViewDataBinding {
  @Bindable
  protected AccessPointCommandViewModel mViewModel;

  protected AccessPointCommandButtonNotExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes no view references because the layout exposes none by id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccessPointCommandViewModel viewModel);

  @Nullable
  public AccessPointCommandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointCommandButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root is returned detached, without parent layout params.
    return ViewDataBinding.<AccessPointCommandButtonNotExpandedBinding>inflateInternal(inflater, R.layout.access_point_command_button_not_expanded, null, false, component);
  }

  @NonNull
  public static AccessPointCommandButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointCommandButtonNotExpandedBinding>inflateInternal(inflater, R.layout.access_point_command_button_not_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCommandButtonNotExpandedBinding bind(@NonNull View view) {
    // Falls through to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointCommandButtonNotExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the not-expanded layout.
    return (AccessPointCommandButtonNotExpandedBinding)bind(component, view, R.layout.access_point_command_button_not_expanded);
  }
}
