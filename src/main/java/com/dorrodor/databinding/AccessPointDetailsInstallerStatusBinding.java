/*
 * Gives typed access to the status row of the access_point_details_installer_status layout: one
 * AccessPointStatusView and three badge images, with an AccessPointDetailsViewModel as the bound
 * variable. The inflate and bind factories resolve that layout id through the data binding
 * library, and the concrete subclass supplies setViewModel and writes the values into the views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.common.view.components.AccessPointStatusView;

public abstract class AccessPointDetailsInstallerStatusBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  /**
   * The badges are named by position only; nothing in this class decides which badge shows what.
   */
  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final ImageView secondBadge;

  @NonNull
  public final ImageView thirdBadge;

  /**
   * Read back by getViewModel and null until setViewModel stores a model.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  protected AccessPointDetailsInstallerStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView, ImageView firstBadge,
      ImageView secondBadge, ImageView thirdBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.firstBadge = firstBadge;
    this.secondBadge = secondBadge;
    this.thirdBadge = thirdBadge;
  }

  /**
   * The subclass registers the model as its one observed object, so later property changes on it
   * trigger a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; with attachToRoot true, root
   * must not be null.
   */
  @NonNull
  public static AccessPointDetailsInstallerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsInstallerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointDetailsInstallerStatusBinding>inflateInternal(inflater, R.layout.access_point_details_installer_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add the binding's
   * root view itself.
   */
  @NonNull
  public static AccessPointDetailsInstallerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsInstallerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointDetailsInstallerStatusBinding>inflateInternal(inflater, R.layout.access_point_details_installer_status, null, false, component);
  }

  public static AccessPointDetailsInstallerStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointDetailsInstallerStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the layout id.
    return (AccessPointDetailsInstallerStatusBinding)bind(component, view, R.layout.access_point_details_installer_status);
  }
}
