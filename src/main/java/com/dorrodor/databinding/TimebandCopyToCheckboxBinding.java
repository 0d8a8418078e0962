/*
 * Gives typed access to the timeband_copy_to_checkbox layout, a checkbox and its text view, and
 * offers static inflate and bind factories returning this type. Factories that take no component
 * supply DataBindingUtil's default component and delegate to the ones that take one. Those call
 * ViewDataBinding with R.layout.timeband_copy_to_checkbox, which builds the concrete binding and
 * hands it back typed as this class.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the timeband_copy_to_checkbox layout.
 */
public abstract class TimebandCopyToCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final SCTextView textView;

  /**
   * The concrete binding supplies the checkbox and text view it looked up; the local field count
   * is passed to the parent.
   */
  protected TimebandCopyToCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, SCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @NonNull
  public static TimebandCopyToCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCopyToCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters and the caller attaches
    // the view.
    return ViewDataBinding.<TimebandCopyToCheckboxBinding>inflateInternal(inflater, R.layout.timeband_copy_to_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandCopyToCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandCopyToCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<TimebandCopyToCheckboxBinding>inflateInternal(inflater, R.layout.timeband_copy_to_checkbox, null, false, component);
  }

  public static TimebandCopyToCheckboxBinding bind(@NonNull View view) {
    // Adds the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandCopyToCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (TimebandCopyToCheckboxBinding)bind(component, view, R.layout.timeband_copy_to_checkbox);
  }
}
