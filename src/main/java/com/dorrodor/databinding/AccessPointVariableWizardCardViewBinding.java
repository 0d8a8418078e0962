/*
 * Holds the view-model slot for the access point variable wizard card layout, which exposes no
 * view fields, and offers factories that inflate access_point_variable_wizard_card_view or bind an
 * existing view of it. Every factory ends in ViewDataBinding.inflateInternal or bind, and the
 * concrete subclass implements setViewModel.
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
import com.dorrodor.installer.wizard.viewModel.AccessPointVariableWizardCardViewModel;

public abstract class AccessPointVariableWizardCardViewBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel; getViewModel returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected AccessPointVariableWizardCardViewModel mViewModel;

  /**
   * No view handles are passed, because the subclass keeps the layout's views privately.
   */
  protected AccessPointVariableWizardCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccessPointVariableWizardCardViewModel viewModel);

  @Nullable
  public AccessPointVariableWizardCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointVariableWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointVariableWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the view is neither attached nor given parent layout params.
    return ViewDataBinding.<AccessPointVariableWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_variable_wizard_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointVariableWizardCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointVariableWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<AccessPointVariableWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_variable_wizard_card_view, null, false, component);
  }

  @NonNull
  public static AccessPointVariableWizardCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointVariableWizardCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of this card layout.
    return (AccessPointVariableWizardCardViewBinding)bind(component, view, R.layout.access_point_variable_wizard_card_view);
  }
}
