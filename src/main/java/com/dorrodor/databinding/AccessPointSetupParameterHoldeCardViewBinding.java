/*
 * Declares the abstract binding for the access_point_setup_parameter_holde_card_view layout, which
 * carries an AccessPointHoleParameterCardViewModel and exposes no child view fields. A subclass
 * supplies setViewModel. The static inflate and bind helpers create or attach an instance: each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * partner, which casts the result of ViewDataBinding.inflateInternal or bind to this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.parameters.viewmodel.AccessPointHoleParameterCardViewModel;

public abstract class AccessPointSetupParameterHoldeCardViewBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setViewModel; getViewModel returns it unchanged, so it is null
   * until set.
   */
  @Bindable
  protected AccessPointHoleParameterCardViewModel mViewModel;

  protected AccessPointSetupParameterHoldeCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AccessPointHoleParameterCardViewModel ViewModel);

  public AccessPointHoleParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  public static AccessPointSetupParameterHoldeCardViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterHoldeCardViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (AccessPointSetupParameterHoldeCardViewBinding)ViewDataBinding.<AccessPointSetupParameterHoldeCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_holde_card_view, root, attachToRoot, bindingComponent);
  }

  public static AccessPointSetupParameterHoldeCardViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterHoldeCardViewBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // not attached anywhere.
    return (AccessPointSetupParameterHoldeCardViewBinding)ViewDataBinding.<AccessPointSetupParameterHoldeCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_holde_card_view, null, false, bindingComponent);
  }

  public static AccessPointSetupParameterHoldeCardViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterHoldeCardViewBinding bind(View view,
      Object bindingComponent) {
    // The view must have been inflated from this layout for the cast to this binding type to hold.
    return (AccessPointSetupParameterHoldeCardViewBinding)bind(bindingComponent, view, R.layout.access_point_setup_parameter_holde_card_view);
  }
}
