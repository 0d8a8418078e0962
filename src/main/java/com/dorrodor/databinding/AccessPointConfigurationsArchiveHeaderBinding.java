/*
 * Declares the typed handle for the archive header layout: one view field, layoutHeaderContent,
 * and a bindable slot for the archive list view model. The inflate overloads inflate the header
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * view. Each shorter overload supplies DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel;

public abstract class AccessPointConfigurationsArchiveHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutHeaderContent;

  @Bindable
  protected AccessPointConfigurationsArchiveViewModel mViewModel;

  protected AccessPointConfigurationsArchiveHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
  }

  /**
   * Abstract, so how a new model reaches the views is left to the concrete binding.
   */
  public abstract void setViewModel(
      @Nullable AccessPointConfigurationsArchiveViewModel viewModel);

  @Nullable
  public AccessPointConfigurationsArchiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointConfigurationsArchiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveHeaderBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_header, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointConfigurationsArchiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the header root detached, for the caller to add.
    return ViewDataBinding.<AccessPointConfigurationsArchiveHeaderBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_header, null, false, component);
  }

  public static AccessPointConfigurationsArchiveHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointConfigurationsArchiveHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the archive header layout.
    return (AccessPointConfigurationsArchiveHeaderBinding)bind(component, view, R.layout.access_point_configurations_archive_header);
  }
}
