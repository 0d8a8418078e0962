/*
 * Declares the binding for the loader wizard card layout. It exposes the viewLoader view and a
 * slot for the view model. All static inflate and bind overloads resolve to the
 * access_point_loader_wizard_card_view layout, and the ones without a component use
 * DataBindingUtil's default component. The concrete subclass decides what setting the view model
 * does.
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
import com.dorrodor.installer.wizard.viewModel.AccessPointLoaderWizardCardViewModel;

public abstract class AccessPointLoaderWizardCardViewBinding extends ViewDataBinding {
  @NonNull
  public final View viewLoader;

  @Bindable
  protected AccessPointLoaderWizardCardViewModel mViewModel;

  protected AccessPointLoaderWizardCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoader = viewLoader;
  }

  public abstract void setViewModel(@Nullable AccessPointLoaderWizardCardViewModel viewModel);

  @Nullable
  public AccessPointLoaderWizardCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointLoaderWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointLoaderWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still provides the layout parameters for the inflated view.
    return ViewDataBinding.<AccessPointLoaderWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_loader_wizard_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointLoaderWizardCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointLoaderWizardCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<AccessPointLoaderWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_loader_wizard_card_view, null, false, component);
  }

  public static AccessPointLoaderWizardCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointLoaderWizardCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (AccessPointLoaderWizardCardViewBinding)bind(component, view, R.layout.access_point_loader_wizard_card_view);
  }
}
