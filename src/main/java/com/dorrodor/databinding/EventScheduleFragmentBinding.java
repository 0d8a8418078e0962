/*
 * Declares the binding type for the event scheduling layout: public references to its header-style
 * input views, a ScheduleEventViewModel slot, and static factories. Every inflate overload
 * inflates R.layout.event_schedule_fragment, and bind wraps a view hierarchy that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses supply
 * the constructor arguments and implement setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.calendar.viewmodel.ScheduleEventViewModel;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;

public abstract class EventScheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndAutoCompleted autoCompleteAccessPoint;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteAddress;

  @NonNull
  public final HeaderAndDateTimeView buttonDateFrom;

  @NonNull
  public final HeaderAndDateTimeView buttonDateTo;

  @NonNull
  public final HeaderAndEditTextView editTextTitle;

  @NonNull
  public final HeaderAndSwitchView enableEmailNotificationView;

  @NonNull
  public final HeaderAndSwitchView enableNotificationView;

  @NonNull
  public final HeaderAndButtonView maintainers;

  @NonNull
  public final HeaderAndButtonView notificationTimers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HeaderAndSpinnerView spinnerInvolvedInstallers;

  @NonNull
  public final HeaderAndSpinnerView spinnerType;

  @Bindable
  protected ScheduleEventViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. The view
   * arguments are stored as given and are expected non-null per their field annotations.
   */
  protected EventScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderAndAutoCompleted autoCompleteAccessPoint, HeaderAndAutoCompleted autoCompleteAddress,
      HeaderAndDateTimeView buttonDateFrom, HeaderAndDateTimeView buttonDateTo,
      HeaderAndEditTextView editTextTitle, HeaderAndSwitchView enableEmailNotificationView,
      HeaderAndSwitchView enableNotificationView, HeaderAndButtonView maintainers,
      HeaderAndButtonView notificationTimers, ScrollView scrollView,
      HeaderAndSpinnerView spinnerInvolvedInstallers, HeaderAndSpinnerView spinnerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteAccessPoint = autoCompleteAccessPoint;
    this.autoCompleteAddress = autoCompleteAddress;
    this.buttonDateFrom = buttonDateFrom;
    this.buttonDateTo = buttonDateTo;
    this.editTextTitle = editTextTitle;
    this.enableEmailNotificationView = enableEmailNotificationView;
    this.enableNotificationView = enableNotificationView;
    this.maintainers = maintainers;
    this.notificationTimers = notificationTimers;
    this.scrollView = scrollView;
    this.spinnerInvolvedInstallers = spinnerInvolvedInstallers;
    this.spinnerType = spinnerType;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable ScheduleEventViewModel viewModel);

  @Nullable
  public ScheduleEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pick the binding component instead of the default one.
    return ViewDataBinding.<EventScheduleFragmentBinding>inflateInternal(inflater, R.layout.event_schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<EventScheduleFragmentBinding>inflateInternal(inflater, R.layout.event_schedule_fragment, null, false, component);
  }

  public static EventScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view hierarchy of this layout and casts the result to this
    // type.
    return (EventScheduleFragmentBinding)bind(component, view, R.layout.event_schedule_fragment);
  }
}
