/*
 * Declares the binding type for the compact archive header layout, exposing its root
 * LinearLayoutCompat plus static inflate and bind entry points. Each overload without a component
 * passes DataBindingUtil's default component to its counterpart, which inflates or binds the fixed
 * layout resource. The concrete subclass supplies the dirty tracking and binding pass.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class AccessPointConfigurationsArchiveHeaderCompactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutContent;

  /**
   * Stores the root container that the subclass casts from binding slot 0.
   */
  protected AccessPointConfigurationsArchiveHeaderCompactBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayoutCompat layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static AccessPointConfigurationsArchiveHeaderCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveHeaderCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveHeaderCompactBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_header_compact, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointConfigurationsArchiveHeaderCompactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveHeaderCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the result is not added to any parent.
    return ViewDataBinding.<AccessPointConfigurationsArchiveHeaderCompactBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_header_compact, null, false, component);
  }

  public static AccessPointConfigurationsArchiveHeaderCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointConfigurationsArchiveHeaderCompactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AccessPointConfigurationsArchiveHeaderCompactBinding)bind(component, view, R.layout.access_point_configurations_archive_header_compact);
  }
}
