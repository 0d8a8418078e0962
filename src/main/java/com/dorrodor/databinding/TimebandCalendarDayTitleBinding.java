/*
 * Gives typed access to the timeband_calendar_day_title layout, whose one exposed view is the
 * day-name text view, and offers static inflate and bind factories. Overloads without a component
 * supply the default component from DataBindingUtil and delegate to the ones that take it. Those
 * overloads inflate or bind against R.layout.timeband_calendar_day_title through ViewDataBinding
 * and return the binding typed as this class.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the timeband_calendar_day_title layout.
 */
public abstract class TimebandCalendarDayTitleBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView textViewDayName;

  /**
   * The concrete binding passes in the text view it found; the local field count goes straight to
   * the parent.
   */
  protected TimebandCalendarDayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView textViewDayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDayName = textViewDayName;
  }

  @NonNull
  public static TimebandCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only provides layout parameters; the caller adds the
    // returned view itself.
    return ViewDataBinding.<TimebandCalendarDayTitleBinding>inflateInternal(inflater, R.layout.timeband_calendar_day_title, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.<TimebandCalendarDayTitleBinding>inflateInternal(inflater, R.layout.timeband_calendar_day_title, null, false, component);
  }

  public static TimebandCalendarDayTitleBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandCalendarDayTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (TimebandCalendarDayTitleBinding)bind(component, view, R.layout.timeband_calendar_day_title);
  }
}
