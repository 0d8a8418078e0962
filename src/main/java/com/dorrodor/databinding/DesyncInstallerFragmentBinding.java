/*
 * Abstract binding for the desync_installer_fragment layout. It holds two text views, a loader
 * view and a bindable DesyncInstallerOrganizationViewModel. The subclass implements setViewModel,
 * which stores mViewModel and triggers updates; getViewModel simply returns that field. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with the layout
 * id, using DataBindingUtil's default component unless one is passed.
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
import com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class DesyncInstallerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing currentStatusMessage;

  @NonNull
  public final SCTextViewNoLineSpacing message;

  @NonNull
  public final View viewLoader;

  @Bindable
  protected DesyncInstallerOrganizationViewModel mViewModel;

  protected DesyncInstallerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing currentStatusMessage,
      SCTextViewNoLineSpacing message, View viewLoader) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 1 for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStatusMessage = currentStatusMessage;
    this.message = message;
    this.viewLoader = viewLoader;
  }

  /**
   * Implementations must also write the value into mViewModel, because getViewModel reads that
   * field.
   */
  public abstract void setViewModel(
      @Nullable DesyncInstallerOrganizationViewModel viewModel);

  @Nullable
  public DesyncInstallerOrganizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DesyncInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesyncInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<DesyncInstallerFragmentBinding>inflateInternal(inflater, R.layout.desync_installer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DesyncInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesyncInstallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DesyncInstallerFragmentBinding>inflateInternal(inflater, R.layout.desync_installer_fragment, null, false, component);
  }

  public static DesyncInstallerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesyncInstallerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from desync_installer_fragment.
    return (DesyncInstallerFragmentBinding)bind(component, view, R.layout.desync_installer_fragment);
  }
}
