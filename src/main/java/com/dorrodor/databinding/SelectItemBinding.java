/*
 * Gives typed access to the three views of the select_item layout through public final fields, and
 * offers static inflate and bind factories that return this type. Each factory that takes no
 * component fills in the default component from DataBindingUtil and then delegates to its overload
 * that takes one. Those overloads inflate or bind against R.layout.select_item through
 * ViewDataBinding, which produces the concrete binding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the select_item layout: a radio button with a label and a colour swatch.
 */
public abstract class SelectItemBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final SCTextView textView;

  /**
   * Called by the concrete binding with views it has already looked up; the local field count goes
   * to the parent unchanged.
   */
  protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorView, RadioButton radioButton, SCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<SelectItemBinding>inflateInternal(inflater, R.layout.select_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<SelectItemBinding>inflateInternal(inflater, R.layout.select_item, null, false, component);
  }

  public static SelectItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (SelectItemBinding)bind(component, view, R.layout.select_item);
  }
}
