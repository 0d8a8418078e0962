/*
 * Gives typed access to the four views of the timeband_day layout, a ConstraintLayout container,
 * the day-name text, the jolly badge and a separator, and offers static inflate and bind factories
 * returning this type. Overloads without a component add DataBindingUtil's default component and
 * delegate to those that take one. Those overloads inflate or bind against R.layout.timeband_day
 * through ViewDataBinding and return the concrete binding typed as this class.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the timeband_day layout: a day name with its jolly badge.
 */
public abstract class TimebandDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutDayContainer;

  @NonNull
  public final SCTextView textViewDayName;

  @NonNull
  public final View viewJollyBadge;

  @NonNull
  public final View viewSeparator;

  /**
   * The concrete binding hands in all four looked-up views in slot order; the local field count is
   * passed to the parent.
   */
  protected TimebandDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayoutDayContainer, SCTextView textViewDayName, View viewJollyBadge, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutDayContainer = constraintLayoutDayContainer;
    this.textViewDayName = textViewDayName;
    this.viewJollyBadge = viewJollyBadge;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static TimebandDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only provides layout parameters and the caller attaches
    // the view.
    return ViewDataBinding.<TimebandDayBinding>inflateInternal(inflater, R.layout.timeband_day, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<TimebandDayBinding>inflateInternal(inflater, R.layout.timeband_day, null, false, component);
  }

  public static TimebandDayBinding bind(@NonNull View view) {
    // Adds the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout and casts it to this type.
    return (TimebandDayBinding)bind(component, view, R.layout.timeband_day);
  }
}
