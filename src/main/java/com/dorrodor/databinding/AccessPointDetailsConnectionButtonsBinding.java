/*
 * Declares the binding for the access point details connection-button row. It exposes a Bluetooth
 * button layout, the row container, and three bindable inputs: a details view model and two
 * booleans named light and forceVisible. Getters read the protected fields directly, and each
 * setter is abstract, so how a value reaches the views depends on the concrete subclass. Static
 * inflate and bind overloads fix the layout resource and pass DataBindingUtil's default component
 * when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;

public abstract class AccessPointDetailsConnectionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonBluetooth;

  @NonNull
  public final LinearLayout layoutConnectionButtons;

  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * Both booleans stay false until their setters run.
   */
  @Bindable
  protected boolean mLight;

  @Bindable
  protected boolean mForceVisible;

  /**
   * Stores the two views passed in; the bindable fields keep their defaults until set.
   */
  protected AccessPointDetailsConnectionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonBluetooth, LinearLayout layoutConnectionButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBluetooth = buttonBluetooth;
    this.layoutConnectionButtons = layoutConnectionButtons;
  }

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  public boolean getLight() {
    return mLight;
  }

  public abstract void setLight(boolean light);

  public boolean getForceVisible() {
    return mForceVisible;
  }

  public abstract void setForceVisible(boolean forceVisible);

  @NonNull
  public static AccessPointDetailsConnectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsConnectionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointDetailsConnectionButtonsBinding>inflateInternal(inflater, R.layout.access_point_details_connection_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointDetailsConnectionButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsConnectionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AccessPointDetailsConnectionButtonsBinding>inflateInternal(inflater, R.layout.access_point_details_connection_buttons, null, false, component);
  }

  public static AccessPointDetailsConnectionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointDetailsConnectionButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AccessPointDetailsConnectionButtonsBinding)bind(component, view, R.layout.access_point_details_connection_buttons);
  }
}
