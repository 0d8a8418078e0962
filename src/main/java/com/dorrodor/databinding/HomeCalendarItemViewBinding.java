/*
 * Declares the abstract binding for the home_calendar_item_view layout, holding two bindable
 * view-model fields: an event-details model and a home model. The getters only read these fields,
 * and the setters are left to subclasses. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. The short
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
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
import com.dorrodor.calendar.viewmodel.EventDetailsViewModel;
import com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel;

/**
 * Subclasses must assign mViewModel and mHomeViewModel only through their setters, so that the
 * dirty flags and observer registrations stay in step with the fields.
 */
public abstract class HomeCalendarItemViewBinding extends ViewDataBinding {
  @Bindable
  protected EventDetailsViewModel mViewModel;

  @Bindable
  protected HomeForInstallerViewModel mHomeViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; both implementations pass
   * 2, one slot per view model.
   */
  protected HomeCalendarItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EventDetailsViewModel viewModel);

  @Nullable
  public EventDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeForInstallerViewModel homeViewModel);

  @Nullable
  public HomeForInstallerViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static HomeCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a caller needs no
    // component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_calendar_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCalendarItemViewBinding>inflateInternal(inflater, R.layout.home_calendar_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_calendar_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row standalone, so its root gets no
    // layout params from a parent.
    return ViewDataBinding.<HomeCalendarItemViewBinding>inflateInternal(inflater, R.layout.home_calendar_item_view, null, false, component);
  }

  public static HomeCalendarItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeCalendarItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from home_calendar_item_view.
    return (HomeCalendarItemViewBinding)bind(component, view, R.layout.home_calendar_item_view);
  }
}
