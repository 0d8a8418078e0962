/*
 * Binding for a command button layout, exposing the animated background view and a bindable
 * AccessPointCommandViewModel. The model setter is abstract so that a subclass can schedule
 * rebinding. Instances come from the static inflate or bind factories, which all use the same
 * layout resource and fall back to DataBindingUtil's default component when none is passed.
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

public abstract class AccessPointRtxCommandButtonBinding extends ViewDataBinding {
  /**
   * This is the only view exposed publicly, since the subclass keeps the card, images and texts in
   * private fields.
   */
  @NonNull
  public final View viewAnimatedBackground;

  @Bindable
  protected AccessPointCommandViewModel mViewModel;

  /**
   * The subclass passes the background view already cast from its binding slot, so this
   * constructor does no lookup of its own.
   */
  protected AccessPointRtxCommandButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewAnimatedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAnimatedBackground = viewAnimatedBackground;
  }

  public abstract void setViewModel(@Nullable AccessPointCommandViewModel viewModel);

  @Nullable
  public AccessPointCommandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointRtxCommandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointRtxCommandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointRtxCommandButtonBinding>inflateInternal(inflater, R.layout.access_point_rtx_command_button, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointRtxCommandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointRtxCommandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<AccessPointRtxCommandButtonBinding>inflateInternal(inflater, R.layout.access_point_rtx_command_button, null, false, component);
  }

  public static AccessPointRtxCommandButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointRtxCommandButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind works from the layout id and returns the base type, hence this cast.
    return (AccessPointRtxCommandButtonBinding)bind(component, view, R.layout.access_point_rtx_command_button);
  }
}
