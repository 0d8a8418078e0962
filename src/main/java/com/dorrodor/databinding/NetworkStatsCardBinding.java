/*
 * Abstract binding for the network stats card layout. It holds the single text view given by the
 * subclass constructor and a bindable view model reference. Its static inflate and bind factories
 * all go through ViewDataBinding with R.layout.network_stats_card; the variants without a
 * component use DataBindingUtil's default component.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

/**
 * Concrete subclasses supply setViewModel; textMessageStats is set once in the constructor and
 * never reassigned.
 */
public abstract class NetworkStatsCardBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing textMessageStats;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that is called.
   */
  @Bindable
  protected NetworkSetupViewModel mViewModel;

  protected NetworkStatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextViewNoLineSpacing textMessageStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMessageStats = textMessageStats;
  }

  public abstract void setViewModel(@Nullable NetworkSetupViewModel viewModel);

  @Nullable
  public NetworkSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NetworkStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the card layout under the given parent; attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  @Deprecated
  public static NetworkStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkStatsCardBinding>inflateInternal(inflater, R.layout.network_stats_card, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view itself.
   */
  @NonNull
  public static NetworkStatsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetworkStatsCardBinding>inflateInternal(inflater, R.layout.network_stats_card, null, false, component);
  }

  @NonNull
  public static NetworkStatsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static NetworkStatsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetworkStatsCardBinding)bind(component, view, R.layout.network_stats_card);
  }
}
