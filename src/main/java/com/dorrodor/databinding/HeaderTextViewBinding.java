/*
 * Abstract binding for the header_text_view layout that exposes a label view and a value view as
 * final fields. Every static inflate and bind overload ends in a library call with
 * R.layout.header_text_view, and that call creates the concrete subclass. The overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the header_text_view layout: a label over its value.
 */
public abstract class HeaderTextViewBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView label;

  @NonNull
  public final SCTextView value;

  /**
   * The label and value views arrive already resolved by the subclass and are then fixed for the
   * life of the binding.
   */
  protected HeaderTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView label, SCTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends its layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<HeaderTextViewBinding>inflateInternal(inflater, R.layout.header_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so any layout_ attributes on the root that need a parent are not
    // applied.
    return ViewDataBinding.<HeaderTextViewBinding>inflateInternal(inflater, R.layout.header_text_view, null, false, component);
  }

  public static HeaderTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a header_text_view layout for this cast to hold.
    return (HeaderTextViewBinding)bind(component, view, R.layout.header_text_view);
  }
}
