/*
 * Abstract binding for the calendar day cell layout: it exposes the day text and a FrameLayout
 * badge and declares no bound variables. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.timeband_calendar_day through inflateInternal. bind wraps an already inflated view of
 * that layout instead.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class TimebandCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutBadge;

  @NonNull
  public final SCTextView textViewDay;

  protected TimebandCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutBadge, SCTextView textViewDay) {
    // _localFieldCount tells the base class how many observable fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutBadge = frameLayoutBadge;
    this.textViewDay = textViewDay;
  }

  @NonNull
  public static TimebandCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimebandCalendarDayBinding>inflateInternal(inflater, R.layout.timeband_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without layout params from a
    // container.
    return ViewDataBinding.<TimebandCalendarDayBinding>inflateInternal(inflater, R.layout.timeband_calendar_day, null, false, component);
  }

  public static TimebandCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimebandCalendarDayBinding)bind(component, view, R.layout.timeband_calendar_day);
  }
}
