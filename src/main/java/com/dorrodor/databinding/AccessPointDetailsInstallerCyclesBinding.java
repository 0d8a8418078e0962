/*
 * Declares the typed binding for the access_point_details_installer_cycles layout. It holds that
 * layout's two LinearLayoutCompat views and two bindable variables, leaves the setters to a
 * subclass, and creates instances through ViewDataBinding using that layout id.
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
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;

public abstract class AccessPointDetailsInstallerCyclesBinding extends ViewDataBinding {
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is what the getter returns
   * before any set.
   */
  @Bindable
  protected Boolean mIsCommandsViewModel;

  @NonNull
  public final LinearLayoutCompat layoutCycles;

  @NonNull
  public final LinearLayoutCompat viewLastOnline;

  /**
   * Stores views that the subclass has already looked up, and passes the local field count
   * unchanged to ViewDataBinding.
   */
  protected AccessPointDetailsInstallerCyclesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutCycles, LinearLayoutCompat viewLastOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCycles = layoutCycles;
    this.viewLastOnline = viewLastOnline;
  }

  /**
   * Implemented by a subclass; the getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsCommandsViewModel(@Nullable Boolean isCommandsViewModel);

  @Nullable
  public Boolean getIsCommandsViewModel() {
    return mIsCommandsViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component, while the
   * deprecated ones take the component explicitly.
   */
  @NonNull
  public static AccessPointDetailsInstallerCyclesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsInstallerCyclesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<AccessPointDetailsInstallerCyclesBinding>inflateInternal(inflater, R.layout.access_point_details_installer_cycles, null, false, component);
  }

  @NonNull
  public static AccessPointDetailsInstallerCyclesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsInstallerCyclesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointDetailsInstallerCyclesBinding>inflateInternal(inflater, R.layout.access_point_details_installer_cycles, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointDetailsInstallerCyclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsInstallerCyclesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, and the layout id names the layout the view is
    // expected to come from.
    return (AccessPointDetailsInstallerCyclesBinding)bind(component, view, R.layout.access_point_details_installer_cycles);
  }
}
