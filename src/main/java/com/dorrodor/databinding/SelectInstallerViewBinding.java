/*
 * Exposes the check box and the installer name view of the select_installer_view layout, with
 * static methods to inflate that layout or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * overloads, and those call ViewDataBinding.inflateInternal or bind with
 * R.layout.select_installer_view. Both view fields are set once by the subclass constructor and
 * never reassigned, and the binding declares no variables, so callers update these views directly.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the select_installer_view layout: a check box and the installer name.
 */
public abstract class SelectInstallerViewBinding extends ViewDataBinding {
  /**
   * Selection box; the binding sets no state on it, so checking and listening are up to the
   * caller.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Name view; its text is not bound, so the caller must set it.
   */
  @NonNull
  public final SCTextView textView;

  /**
   * SelectInstallerViewBindingImpl passes 0 as the local field count, since nothing is observed.
   */
  protected SelectInstallerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, SCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @NonNull
  public static SelectInstallerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is not null and attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectInstallerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectInstallerViewBinding>inflateInternal(inflater, R.layout.select_installer_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectInstallerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectInstallerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectInstallerViewBinding>inflateInternal(inflater, R.layout.select_installer_view, null, false, component);
  }

  public static SelectInstallerViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectInstallerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from select_installer_view.
    return (SelectInstallerViewBinding)bind(component, view, R.layout.select_installer_view);
  }
}
