/*
 * Declares the typed handle for the access point command button layout. It exposes the animated
 * background view and keeps the AccessPointCommandViewModel that the subclass binds. The static
 * inflate and bind overloads fill in the default binding component when none is given. All of them
 * route to ViewDataBinding with the access_point_command_button layout, so every instance wraps
 * that one layout.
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

public abstract class AccessPointCommandButtonBinding extends ViewDataBinding {
  @NonNull
  public final View viewAnimatedBackground;

  @Bindable
  protected AccessPointCommandViewModel mViewModel;

  protected AccessPointCommandButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewAnimatedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    // viewAnimatedBackground is the one view exposed; the other views stay private to the
    // subclass.
    this.viewAnimatedBackground = viewAnimatedBackground;
  }

  public abstract void setViewModel(@Nullable AccessPointCommandViewModel viewModel);

  @Nullable
  public AccessPointCommandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointCommandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<AccessPointCommandButtonBinding>inflateInternal(inflater, R.layout.access_point_command_button, null, false, component);
  }

  @NonNull
  public static AccessPointCommandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointCommandButtonBinding>inflateInternal(inflater, R.layout.access_point_command_button, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCommandButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointCommandButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an access_point_command_button layout.
    return (AccessPointCommandButtonBinding)bind(component, view, R.layout.access_point_command_button);
  }
}
