/*
 * Declares the view holder for the struct header card layout. It has one HeaderAndButtonView
 * field, a bindable AccessPointSetupParameterCardViewModel slot, and static inflate and bind
 * factories that all use R.layout.access_point_setup_parameter_struct_header_card_view. How the
 * model's values reach spinnerView is left to the subclass through setViewModel.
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
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel;

public abstract class AccessPointSetupParameterStructHeaderCardViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndButtonView spinnerView;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AccessPointSetupParameterCardViewModel mViewModel;

  protected AccessPointSetupParameterStructHeaderCardViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, HeaderAndButtonView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerView = spinnerView;
  }

  /**
   * Implementers store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointSetupParameterCardViewModel broker);

  @Nullable
  public AccessPointSetupParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParameterStructHeaderCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterStructHeaderCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParameterStructHeaderCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_header_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterStructHeaderCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterStructHeaderCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AccessPointSetupParameterStructHeaderCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_header_card_view, null, false, component);
  }

  public static AccessPointSetupParameterStructHeaderCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterStructHeaderCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (AccessPointSetupParameterStructHeaderCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_struct_header_card_view);
  }
}
