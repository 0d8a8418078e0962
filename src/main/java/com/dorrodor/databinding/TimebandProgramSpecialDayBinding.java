/*
 * Gives typed access to the timeband_program_special_day layout, a radio button and its text view,
 * and offers static inflate and bind factories returning this type. Factories without a component
 * fill in DataBindingUtil's default one and delegate to their overload that takes it. Those
 * overloads use ViewDataBinding with R.layout.timeband_program_special_day, which builds the
 * concrete binding and returns it typed as this class.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the timeband_program_special_day layout.
 */
public abstract class TimebandProgramSpecialDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final SCTextView textView;

  /**
   * The concrete binding passes in the radio button and text view it looked up; the local field
   * count goes to the parent.
   */
  protected TimebandProgramSpecialDayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton, SCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @NonNull
  public static TimebandProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<TimebandProgramSpecialDayBinding>inflateInternal(inflater, R.layout.timeband_program_special_day, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandProgramSpecialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the view stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<TimebandProgramSpecialDayBinding>inflateInternal(inflater, R.layout.timeband_program_special_day, null, false, component);
  }

  public static TimebandProgramSpecialDayBinding bind(@NonNull View view) {
    // Fills in the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandProgramSpecialDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout, cast to this type.
    return (TimebandProgramSpecialDayBinding)bind(component, view, R.layout.timeband_program_special_day);
  }
}
