/*
 * Abstract data-binding class for the configure_access_point_fragment layout. It exposes that
 * layout's marked views, including a bluetooth button container, a notifications container and an
 * included edit form. It also holds a configure view model and an installation view model. The
 * static inflate and bind factories pass the layout id to ViewDataBinding to build the concrete
 * subclass, and that subclass's setters write the protected fields the getters return.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel;
import com.dorrodor.addaccesspoint.viewmodel.InstallViewModel;
import com.dorrodor.common.view.components.NewFlatButton;

public abstract class ConfigureAccessPointFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonBluetooth;

  @NonNull
  public final NewFlatButton buttonComplete;

  @NonNull
  public final EditItemAccessPointFragmentFormBinding editAccessPointLayout;

  @NonNull
  public final NestedScrollView layoutForm;

  @NonNull
  public final LinearLayoutCompat linearLayoutNotifications;

  /**
   * Stays null until the subclass setter runs; the getter returns it unchanged.
   */
  @Bindable
  protected ConfigureAccessPointViewModel mViewModel;

  @Bindable
  protected InstallViewModel mInstallationViewModel;

  /**
   * The subclass passes in views it has already resolved. _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ConfigureAccessPointFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat buttonBluetooth, NewFlatButton buttonComplete,
      EditItemAccessPointFragmentFormBinding editAccessPointLayout,
      NestedScrollView layoutForm, LinearLayoutCompat linearLayoutNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBluetooth = buttonBluetooth;
    this.buttonComplete = buttonComplete;
    this.editAccessPointLayout = editAccessPointLayout;
    this.layoutForm = layoutForm;
    this.linearLayoutNotifications = linearLayoutNotifications;
  }

  public abstract void setViewModel(@Nullable ConfigureAccessPointViewModel viewModel);

  @Nullable
  public ConfigureAccessPointViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInstallationViewModel(@Nullable InstallViewModel installationViewModel);

  @Nullable
  public InstallViewModel getInstallationViewModel() {
    return mInstallationViewModel;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ConfigureAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the root-less variant, each using the same layout id.
   */
  @NonNull
  @Deprecated
  public static ConfigureAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureAccessPointFragmentBinding>inflateInternal(inflater, R.layout.configure_access_point_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ConfigureAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureAccessPointFragmentBinding>inflateInternal(inflater, R.layout.configure_access_point_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the two-argument form casts the generic result
   * to this type.
   */
  public static ConfigureAccessPointFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureAccessPointFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigureAccessPointFragmentBinding)bind(component, view, R.layout.configure_access_point_fragment);
  }
}
