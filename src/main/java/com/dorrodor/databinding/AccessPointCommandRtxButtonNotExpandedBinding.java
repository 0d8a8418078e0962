/*
 * Typed entry points for a layout with no referenced child views. Each overload either inflates
 * the layout or wraps an existing view, and the shorter forms fill in the default binding
 * component. All of them hand off to ViewDataBinding's inflateInternal or bind with this layout's
 * id, so the result is this binding type.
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

public abstract class AccessPointCommandRtxButtonNotExpandedBinding extends ViewDataBinding {
  /**
   * Only forwards to the parent. No child views are held because the layout has none with ids.
   */
  protected AccessPointCommandRtxButtonNotExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccessPointCommandRtxButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandRtxButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout id.
    return ViewDataBinding.<AccessPointCommandRtxButtonNotExpandedBinding>inflateInternal(inflater,
        R.layout.access_point_command_rtx_button_not_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCommandRtxButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandRtxButtonNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned view is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<AccessPointCommandRtxButtonNotExpandedBinding>inflateInternal(inflater, R.layout.access_point_command_rtx_button_not_expanded, null, false, component);
  }

  @NonNull
  public static AccessPointCommandRtxButtonNotExpandedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCommandRtxButtonNotExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout id, because the id decides which
    // binding class bind creates.
    return (AccessPointCommandRtxButtonNotExpandedBinding)bind(component, view, R.layout.access_point_command_rtx_button_not_expanded);
  }
}
