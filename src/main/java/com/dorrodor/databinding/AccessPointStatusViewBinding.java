/*
 * Declares the typed handle for the access_point_status_view layout, whose only public parts are
 * two included bindings: the connection buttons and the installer status. The bound
 * AccessPointDetailsViewModel is kept in mViewModel, which the concrete subclass fills through
 * setViewModel. All static inflate and bind overloads resolve to ViewDataBinding with this layout
 * id.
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
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;

public abstract class AccessPointStatusViewBinding extends ViewDataBinding {
  /**
   * Both public fields are bindings of included layouts rather than views.
   */
  @NonNull
  public final AccessPointDetailsConnectionButtonsBinding accessPointConnectionButtons;

  @NonNull
  public final AccessPointDetailsInstallerStatusBinding viewStatusInstaller;

  /**
   * Stays null until setViewModel is called on the subclass.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected AccessPointStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessPointDetailsConnectionButtonsBinding accessPointConnectionButtons,
      AccessPointDetailsInstallerStatusBinding viewStatusInstaller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointConnectionButtons = accessPointConnectionButtons;
    this.viewStatusInstaller = viewStatusInstaller;
  }

  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AccessPointStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointStatusViewBinding>inflateInternal(inflater, R.layout.access_point_status_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  @NonNull
  public static AccessPointStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointStatusViewBinding>inflateInternal(inflater, R.layout.access_point_status_view, null, false, component);
  }

  /**
   * view must be the root of an inflated access_point_status_view layout.
   */
  @NonNull
  public static AccessPointStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessPointStatusViewBinding)bind(component, view, R.layout.access_point_status_view);
  }
}
