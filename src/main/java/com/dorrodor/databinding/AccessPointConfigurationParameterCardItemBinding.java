/*
 * Gives typed access to the access_point_configuration_parameter_card_item layout's
 * LinearLayoutCompat root and its two text views, and holds an
 * AccessPointConfigurationCardViewModel. The static inflate and bind methods pick the layout id
 * and binding component and return the concrete subclass's instance. That subclass implements
 * setViewModel, and getViewModel reads the shared mViewModel field.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel;

public abstract class AccessPointConfigurationParameterCardItemBinding extends ViewDataBinding {
  /**
   * Also the root view of the layout: the subclass passes the binding's root as this field.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final SCTextView textViewName;

  @NonNull
  public final SCTextView textViewValue;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected AccessPointConfigurationCardViewModel mViewModel;

  /**
   * The three views are stored in the order given and never reassigned.
   */
  protected AccessPointConfigurationParameterCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutContent, SCTextView textViewName,
      SCTextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
  }

  public abstract void setViewModel(@Nullable AccessPointConfigurationCardViewModel viewModel);

  @Nullable
  public AccessPointConfigurationCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointConfigurationParameterCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointConfigurationParameterCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Builds the view hierarchy and the binding in one call, typed to this class by the explicit
    // type argument.
    return ViewDataBinding.<AccessPointConfigurationParameterCardItemBinding>inflateInternal(inflater, R.layout.access_point_configuration_parameter_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointConfigurationParameterCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointConfigurationParameterCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() wherever the card belongs.
    return ViewDataBinding.<AccessPointConfigurationParameterCardItemBinding>inflateInternal(inflater, R.layout.access_point_configuration_parameter_card_item, null, false, component);
  }

  @NonNull
  public static AccessPointConfigurationParameterCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointConfigurationParameterCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout; the layout id tells ViewDataBinding which
    // binding class to create.
    return (AccessPointConfigurationParameterCardItemBinding)bind(component, view, R.layout.access_point_configuration_parameter_card_item);
  }
}
