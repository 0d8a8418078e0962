/*
 * Gives typed access to the timeband_copy_to_radio layout, a radio button and its text view, with
 * static inflate and bind factories returning this type. Factories without a component fill in the
 * default one from DataBindingUtil and delegate to the overloads that take it. Those overloads go
 * through ViewDataBinding with R.layout.timeband_copy_to_radio, which creates the concrete binding
 * and returns it typed as this class.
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
 * Binding for the timeband_copy_to_radio layout.
 */
public abstract class TimebandCopyToRadioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final SCTextView textView;

  /**
   * The concrete binding passes in the radio button and text view it found; the local field count
   * goes to the parent.
   */
  protected TimebandCopyToRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton, SCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @NonNull
  public static TimebandCopyToRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCopyToRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters; the caller adds the view.
    return ViewDataBinding.<TimebandCopyToRadioBinding>inflateInternal(inflater, R.layout.timeband_copy_to_radio, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandCopyToRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCopyToRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view stays detached until the caller places it.
    return ViewDataBinding.<TimebandCopyToRadioBinding>inflateInternal(inflater, R.layout.timeband_copy_to_radio, null, false, component);
  }

  public static TimebandCopyToRadioBinding bind(@NonNull View view) {
    // Supplies the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandCopyToRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout, cast to this type.
    return (TimebandCopyToRadioBinding)bind(component, view, R.layout.timeband_copy_to_radio);
  }
}
