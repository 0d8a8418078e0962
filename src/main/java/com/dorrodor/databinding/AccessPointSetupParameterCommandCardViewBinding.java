/*
 * Declares the binding type for the command card layout. It exposes the card and an animated
 * background view as public final fields and keeps a bindable view model. Static inflate and bind
 * factories resolve the concrete subclass from the command card layout resource. setViewModel is
 * abstract, so the subclass decides how a new model reaches the views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.parameters.viewmodel.AccessPointCommandParameterCardViewModel;

public abstract class AccessPointSetupParameterCommandCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View viewAnimatedBackground;

  /**
   * This is null until it is set; getViewModel returns the model stored last.
   */
  @Bindable
  protected AccessPointCommandParameterCardViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and the base constructor gets the
   * observable slot count.
   */
  protected AccessPointSetupParameterCommandCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, View viewAnimatedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.viewAnimatedBackground = viewAnimatedBackground;
  }

  public abstract void setViewModel(@Nullable AccessPointCommandParameterCardViewModel viewModel);

  @Nullable
  public AccessPointCommandParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParameterCommandCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterCommandCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding for the command card layout; when attachToRoot is true, the inflated
    // view is added to root.
    return (AccessPointSetupParameterCommandCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameter_command_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterCommandCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterCommandCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no layout params from a
    // parent.
    return (AccessPointSetupParameterCommandCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameter_command_card_view, null, false, component);
  }

  @NonNull
  public static AccessPointSetupParameterCommandCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterCommandCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds for views inflated from the command card layout.
    return (AccessPointSetupParameterCommandCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_command_card_view);
  }
}
