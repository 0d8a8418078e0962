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
import com.dorrodor.accesspoint.viewmodel.SyncAccessPointOrganizationViewModel;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

/**
 * Abstract binding for the sync_access_point_organization_fragment layout. It exposes the two
 * status text views and the loader view.
 */
public abstract class SyncAccessPointOrganizationFragmentBinding extends ViewDataBinding {
  /**
   * Shows the access point being synced and shares its visibility with the loader.
   */
  @NonNull
  public final SCTextViewNoLineSpacing currentStatusMessage;

  @NonNull
  public final SCTextViewNoLineSpacing message;

  /**
   * Typed only as View, so callers get generic View operations on it.
   */
  @NonNull
  public final View viewLoader;

  @Nullable
  public SyncAccessPointOrganizationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SyncAccessPointOrganizationViewModel viewModel);

  /**
   * The current view model, written by the subclass setViewModel. While it is null, both texts are
   * null and the status views are GONE.
   */
  @Bindable
  @Nullable
  protected SyncAccessPointOrganizationViewModel mViewModel;

  protected SyncAccessPointOrganizationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing currentStatusMessage,
      SCTextViewNoLineSpacing message, View viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStatusMessage = currentStatusMessage;
    this.message = message;
    this.viewLoader = viewLoader;
  }

  @NonNull
  public static SyncAccessPointOrganizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @NonNull
  @Deprecated
  public static SyncAccessPointOrganizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SyncAccessPointOrganizationFragmentBinding>inflateInternal(inflater, R.layout.sync_access_point_organization_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SyncAccessPointOrganizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @NonNull
  @Deprecated
  public static SyncAccessPointOrganizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must attach.
    return ViewDataBinding.<SyncAccessPointOrganizationFragmentBinding>inflateInternal(inflater, R.layout.sync_access_point_organization_fragment, null, false, component);
  }

  public static SyncAccessPointOrganizationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @Deprecated
  public static SyncAccessPointOrganizationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a sync_access_point_organization_fragment layout; the cast
    // assumes that.
    return (SyncAccessPointOrganizationFragmentBinding)bind(component, view, R.layout.sync_access_point_organization_fragment);
  }
}
