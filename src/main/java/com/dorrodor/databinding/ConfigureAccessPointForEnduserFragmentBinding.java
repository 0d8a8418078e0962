/*
 * Abstract data-binding class for the configure_access_point_for_enduser_fragment layout. It
 * exposes the views and included bindings that the layout marks, holds the two bindable view
 * models, and offers static inflate and bind factories. The factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements the abstract
 * setters and writes mViewModel and mInstallationViewModel, so the getters return whatever was
 * last set.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel;
import com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel;
import com.dorrodor.common.view.components.NewFlatButton;

public abstract class ConfigureAccessPointForEnduserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonComplete;

  @NonNull
  public final EditItemAccessPointFragmentFormBinding editAccessPointLayout;

  @NonNull
  public final EnduserInstallationNavigationBinding layoutEnduserNavigation;

  @NonNull
  public final NestedScrollView layoutForm;

  /**
   * Null until setViewModel is called. Only the subclass setter writes it, and it never reads back
   * through the getter during binding.
   */
  @Bindable
  protected ConfigureAccessPointForEnduserViewModel mViewModel;

  @Bindable
  protected InstallForEnduserViewModel mInstallationViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells the base class how
   * many observable slots to keep for change listeners.
   */
  protected ConfigureAccessPointForEnduserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonComplete,
      EditItemAccessPointFragmentFormBinding editAccessPointLayout,
      EnduserInstallationNavigationBinding layoutEnduserNavigation,
      NestedScrollView layoutForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.editAccessPointLayout = editAccessPointLayout;
    this.layoutEnduserNavigation = layoutEnduserNavigation;
    this.layoutForm = layoutForm;
  }

  public abstract void setViewModel(
      @Nullable ConfigureAccessPointForEnduserViewModel viewModel);

  @Nullable
  public ConfigureAccessPointForEnduserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInstallationViewModel(
      @Nullable InstallForEnduserViewModel installationViewModel);

  @Nullable
  public InstallForEnduserViewModel getInstallationViewModel() {
    return mInstallationViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ConfigureAccessPointForEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the root-less variant below, both keyed on the same layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ConfigureAccessPointForEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureAccessPointForEnduserFragmentBinding>inflateInternal(inflater, R.layout.configure_access_point_for_enduser_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static ConfigureAccessPointForEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureAccessPointForEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfigureAccessPointForEnduserFragmentBinding>inflateInternal(inflater, R.layout.configure_access_point_for_enduser_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the two-argument
   * form casts the generic result to this type.
   */
  public static ConfigureAccessPointForEnduserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureAccessPointForEnduserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigureAccessPointForEnduserFragmentBinding)bind(component, view, R.layout.configure_access_point_for_enduser_fragment);
  }
}
