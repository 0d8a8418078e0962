/*
 * Declares the view handles and view-model slot for the access point setup parameter activity
 * layout: a frame container, the main RelativeLayout, a toolbar and its shadow view, all set once
 * by the constructor. The view model lives in mViewModel, stored by the subclass's setViewModel
 * and returned by getViewModel. The static inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated versions, which inflate or bind the
 * access_point_setup_parameter_activity layout.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;

public abstract class AccessPointSetupParameterActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  /**
   * Null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  protected AccessPointSetupParameterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, RelativeLayout main, Toolbar toolbar,
      View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParameterActivityBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<AccessPointSetupParameterActivityBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_activity, null, false, component);
  }

  public static AccessPointSetupParameterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout instead of creating a new one.
    return (AccessPointSetupParameterActivityBinding)bind(component, view, R.layout.access_point_setup_parameter_activity);
  }
}
