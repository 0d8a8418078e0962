/*
 * Declares the typed binding for the install_fragment layout. Views and included bindings sit in
 * public final fields set once in the constructor, and the bound InstallViewModel sits in
 * mViewModel. Instances come from the inflate and bind factories, which pass the layout id to the
 * data binding library. A concrete subclass implements setViewModel to store the model and
 * schedule a rebind. Unlike the end-user binding in this package, it exposes a buttonBluetooth
 * container instead of a navigation include.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.InstallViewModel;
import com.dorrodor.common.view.components.RaisedButton;

public abstract class InstallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InstallAccessPointsBoxBinding boxJustInstalled;

  @NonNull
  public final LinearLayoutCompat buttonBluetooth;

  @NonNull
  public final RaisedButton buttonGoToDashboard;

  @NonNull
  public final ScrollView layoutDevice;

  @NonNull
  public final ScrollView layoutReport;

  @NonNull
  public final NetworkSetupViewBinding viewNetworkSetup;

  @NonNull
  public final SimManagementViewBinding viewSimManagement;

  @Bindable
  protected InstallViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view and binding
   * arguments are stored as is in the fields of the same name.
   */
  protected InstallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InstallAccessPointsBoxBinding boxJustInstalled, LinearLayoutCompat buttonBluetooth,
      RaisedButton buttonGoToDashboard, ScrollView layoutDevice, ScrollView layoutReport,
      NetworkSetupViewBinding viewNetworkSetup, SimManagementViewBinding viewSimManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxJustInstalled = boxJustInstalled;
    this.buttonBluetooth = buttonBluetooth;
    this.buttonGoToDashboard = buttonGoToDashboard;
    this.layoutDevice = layoutDevice;
    this.layoutReport = layoutReport;
    this.viewNetworkSetup = viewNetworkSetup;
    this.viewSimManagement = viewSimManagement;
  }

  public abstract void setViewModel(@Nullable InstallViewModel viewModel);

  @Nullable
  public InstallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component through DataBindingUtil, so this overload and the
    // four-argument one share a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallFragmentBinding>inflateInternal(inflater, R.layout.install_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InstallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and no parent
    // layout params are applied.
    return ViewDataBinding.<InstallFragmentBinding>inflateInternal(inflater, R.layout.install_fragment, null, false, component);
  }

  public static InstallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from install_fragment.
    return (InstallFragmentBinding)bind(component, view, R.layout.install_fragment);
  }
}
