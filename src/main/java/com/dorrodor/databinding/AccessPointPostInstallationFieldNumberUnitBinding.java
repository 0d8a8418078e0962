/*
 * Declares the binding type for the access_point_post_installation_field_number_unit layout. It
 * exposes the NumberAndSpinnerView and holds an AccessPointPostInstallationField view model,
 * leaving setViewModel to a concrete subclass. The inflate overloads create the view tree and its
 * binding together through inflateInternal with this layout id. The bind overloads attach a
 * binding to a tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField;
import com.dorrodor.common.view.components.NumberAndSpinnerView;

/**
 * Binding for the access_point_post_installation_field_number_unit layout.
 */
public abstract class AccessPointPostInstallationFieldNumberUnitBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the inflated layout.
   */
  @NonNull
  public final NumberAndSpinnerView headerSpinnerView;

  @Bindable
  protected AccessPointPostInstallationField mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 0.
   */
  protected AccessPointPostInstallationFieldNumberUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberAndSpinnerView headerSpinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSpinnerView = headerSpinnerView;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointPostInstallationField viewModel);

  @Nullable
  public AccessPointPostInstallationField getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot true, the new tree is added to
   * root.
   */
  @NonNull
  public static AccessPointPostInstallationFieldNumberUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent handed to binding adapters; it may be null.
   */
  @NonNull
  @Deprecated
  public static AccessPointPostInstallationFieldNumberUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointPostInstallationFieldNumberUnitBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_number_unit, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointPostInstallationFieldNumberUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree is not attached anywhere and no parent supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static AccessPointPostInstallationFieldNumberUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointPostInstallationFieldNumberUnitBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_number_unit, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static AccessPointPostInstallationFieldNumberUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointPostInstallationFieldNumberUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, keyed by this layout id.
    return (AccessPointPostInstallationFieldNumberUnitBinding)bind(component, view, R.layout.access_point_post_installation_field_number_unit);
  }
}
