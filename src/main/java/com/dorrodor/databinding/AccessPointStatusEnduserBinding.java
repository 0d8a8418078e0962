/*
 * Declares the typed handle for the access_point_status_enduser layout. The status view, three
 * badge images and an included connection-buttons binding are exposed as final fields. The bound
 * AccessPointDetailsViewModel is held in mViewModel. All static inflate and bind overloads resolve
 * to ViewDataBinding with this layout id, while the concrete subclass supplies setViewModel and
 * the view updates.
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

public abstract class AccessPointStatusEnduserBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final ImageView firstBadge;

  /**
   * This is the binding of the included connection-buttons layout, not a view; its own views are
   * reached through it.
   */
  @NonNull
  public final AccessPointDetailsConnectionButtonsBinding layoutConnectionButtons;

  @NonNull
  public final ImageView secondBadge;

  @NonNull
  public final ImageView thirdBadge;

  /**
   * Only the subclass's setViewModel writes this; getViewModel just reads it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected AccessPointStatusEnduserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessPointStatusView accessPointStatusView, ImageView firstBadge,
      AccessPointDetailsConnectionButtonsBinding layoutConnectionButtons, ImageView secondBadge,
      ImageView thirdBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.firstBadge = firstBadge;
    this.layoutConnectionButtons = layoutConnectionButtons;
    this.secondBadge = secondBadge;
    this.thirdBadge = thirdBadge;
  }

  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AccessPointStatusEnduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointStatusEnduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointStatusEnduserBinding>inflateInternal(inflater, R.layout.access_point_status_enduser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AccessPointStatusEnduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointStatusEnduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointStatusEnduserBinding>inflateInternal(inflater, R.layout.access_point_status_enduser, null, false, component);
  }

  /**
   * view must be the root of a view inflated from access_point_status_enduser.
   */
  @NonNull
  public static AccessPointStatusEnduserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointStatusEnduserBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessPointStatusEnduserBinding)bind(component, view, R.layout.access_point_status_enduser);
  }
}
