/*
 * Declares the typed handle for the RTX command button layout, exposing its title text view and
 * its animated background view. Unlike the other command button bindings here, it holds no view
 * model and has no setViewModel. Its inflate and bind overloads supply the default binding
 * component when none is given, and all route to ViewDataBinding with the
 * access_point_command_rtx_button layout.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointCommandRtxButtonBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing textViewTitle;

  @NonNull
  public final View viewAnimatedBackground;

  protected AccessPointCommandRtxButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing textViewTitle, View viewAnimatedBackground) {
    // Only stores the two views; no rebind state is kept at this level.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.viewAnimatedBackground = viewAnimatedBackground;
  }

  @NonNull
  public static AccessPointCommandRtxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandRtxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root comes back detached.
    return ViewDataBinding.<AccessPointCommandRtxButtonBinding>inflateInternal(inflater, R.layout.access_point_command_rtx_button, null, false, component);
  }

  @NonNull
  public static AccessPointCommandRtxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandRtxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointCommandRtxButtonBinding>inflateInternal(inflater, R.layout.access_point_command_rtx_button, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCommandRtxButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointCommandRtxButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an access_point_command_rtx_button layout.
    return (AccessPointCommandRtxButtonBinding)bind(component, view, R.layout.access_point_command_rtx_button);
  }
}
