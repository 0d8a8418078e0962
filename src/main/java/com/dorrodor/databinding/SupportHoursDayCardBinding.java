/*
 * Declares the typed binding for one support-hours day card. It exposes no view fields, only the
 * day's view model, which the implementing class sets through setViewModel and getViewModel reads
 * back. The inflate and bind overloads all resolve to R.layout.support_hours_day_card, using
 * DataBindingUtil's default component unless one is passed to the deprecated forms.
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
import com.dorrodor.support.SupportHoursDayCardViewModel;

public abstract class SupportHoursDayCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until setViewModel assigns it.
   */
  @Bindable
  protected SupportHoursDayCardViewModel mViewModel;

  protected SupportHoursDayCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SupportHoursDayCardViewModel viewModel);

  @Nullable
  public SupportHoursDayCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SupportHoursDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportHoursDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the card to the parent is left to the caller.
    return ViewDataBinding.<SupportHoursDayCardBinding>inflateInternal(inflater, R.layout.support_hours_day_card, root, attachToRoot, component);
  }

  @NonNull
  public static SupportHoursDayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportHoursDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the card's root layout parameters are not resolved against a container.
    return ViewDataBinding.<SupportHoursDayCardBinding>inflateInternal(inflater, R.layout.support_hours_day_card, null, false, component);
  }

  public static SupportHoursDayCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportHoursDayCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (SupportHoursDayCardBinding)bind(component, view, R.layout.support_hours_day_card);
  }
}
