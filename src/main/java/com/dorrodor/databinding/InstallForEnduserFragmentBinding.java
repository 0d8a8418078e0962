/*
 * Declares the typed binding for the install_for_enduser_fragment layout. Public final fields hold
 * the views and included-layout bindings that a subclass passes up through the constructor, and
 * mViewModel holds the bound InstallForEnduserViewModel. Callers get an instance from an inflate
 * or bind factory, each of which hands the layout id to the data binding library so that it builds
 * the concrete subclass. setViewModel is left abstract; it is where that subclass records the
 * model and schedules a rebind.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel;
import com.dorrodor.common.view.components.RaisedButton;

public abstract class InstallForEnduserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InstallAccessPointsBoxBinding boxJustInstalled;

  @NonNull
  public final RaisedButton buttonGoToDashboard;

  @NonNull
  public final ScrollView layoutDevice;

  @NonNull
  public final EnduserInstallationNavigationBinding layoutEnduserNavigation;

  @NonNull
  public final ScrollView layoutReport;

  @NonNull
  public final NetworkSetupViewBinding viewNetworkSetup;

  @NonNull
  public final SimManagementViewBinding viewSimManagement;

  @Bindable
  protected InstallForEnduserViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The other arguments are
   * views and child bindings that are already resolved, and each is stored as is in the field of
   * the same name.
   */
  protected InstallForEnduserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InstallAccessPointsBoxBinding boxJustInstalled,
      RaisedButton buttonGoToDashboard, ScrollView layoutDevice,
      EnduserInstallationNavigationBinding layoutEnduserNavigation, ScrollView layoutReport,
      NetworkSetupViewBinding viewNetworkSetup, SimManagementViewBinding viewSimManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxJustInstalled = boxJustInstalled;
    this.buttonGoToDashboard = buttonGoToDashboard;
    this.layoutDevice = layoutDevice;
    this.layoutEnduserNavigation = layoutEnduserNavigation;
    this.layoutReport = layoutReport;
    this.viewNetworkSetup = viewNetworkSetup;
    this.viewSimManagement = viewSimManagement;
  }

  public abstract void setViewModel(@Nullable InstallForEnduserViewModel viewModel);

  @Nullable
  public InstallForEnduserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstallForEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component through DataBindingUtil and forwards to the four-argument
    // overload, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallForEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallForEnduserFragmentBinding>inflateInternal(inflater, R.layout.install_for_enduser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InstallForEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallForEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // no parent layout params are applied to it.
    return ViewDataBinding.<InstallForEnduserFragmentBinding>inflateInternal(inflater, R.layout.install_for_enduser_fragment, null, false, component);
  }

  public static InstallForEnduserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallForEnduserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from
    // install_for_enduser_fragment.
    return (InstallForEnduserFragmentBinding)bind(component, view, R.layout.install_for_enduser_fragment);
  }
}
