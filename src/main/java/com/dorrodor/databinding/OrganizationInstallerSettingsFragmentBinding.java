/*
 * Abstract binding for the organization installer settings layout: it holds the seven views the
 * layout exposes and the bound view model, and offers static inflate and bind factories. Every
 * factory passes R.layout.organization_installer_settings_fragment to ViewDataBinding. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setViewModel and fills these fields through the protected constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel;

public abstract class OrganizationInstallerSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndSwitchView buyServiceSwitch;

  @NonNull
  public final FrameLayout desyncContainer;

  @NonNull
  public final HeaderAndSwitchView enterpriseDataVisibilitySwitch;

  @NonNull
  public final HeaderAndSwitchView isAdminSwitch;

  @NonNull
  public final HeaderAndSwitchView manageServiceSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout syncContainer;

  /**
   * Only the subclass's setViewModel assigns this field; getViewModel returns it and gives null
   * until a model has been set.
   */
  @Bindable
  protected OrganizationInstallerSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses, and each view argument is
   * stored in its field as given.
   */
  protected OrganizationInstallerSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndSwitchView buyServiceSwitch, FrameLayout desyncContainer,
      HeaderAndSwitchView enterpriseDataVisibilitySwitch, HeaderAndSwitchView isAdminSwitch,
      HeaderAndSwitchView manageServiceSwitch, ScrollView scrollView,
      FrameLayout syncContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyServiceSwitch = buyServiceSwitch;
    this.desyncContainer = desyncContainer;
    this.enterpriseDataVisibilitySwitch = enterpriseDataVisibilitySwitch;
    this.isAdminSwitch = isAdminSwitch;
    this.manageServiceSwitch = manageServiceSwitch;
    this.scrollView = scrollView;
    this.syncContainer = syncContainer;
  }

  public abstract void setViewModel(@Nullable OrganizationInstallerSettingsViewModel viewModel);

  @Nullable
  public OrganizationInstallerSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganizationInstallerSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does in LayoutInflater.inflate: when true, the inflated layout is
    // added to root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizationInstallerSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OrganizationInstallerSettingsFragmentBinding>inflateInternal(inflater, R.layout.organization_installer_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationInstallerSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizationInstallerSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This variant inflates with no parent and does not attach the result.
    return ViewDataBinding.<OrganizationInstallerSettingsFragmentBinding>inflateInternal(inflater, R.layout.organization_installer_settings_fragment, null, false, component);
  }

  public static OrganizationInstallerSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationInstallerSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the result is cast to this type, which assumes the
    // view came from this layout.
    return (OrganizationInstallerSettingsFragmentBinding)bind(component, view, R.layout.organization_installer_settings_fragment);
  }
}
