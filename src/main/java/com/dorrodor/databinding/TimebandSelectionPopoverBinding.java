/*
 * Exposes the text view and the downward arrow of the timeband_selection_popover layout as typed
 * fields, and creates bindings for that layout through the Android data binding library. Each
 * inflate overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal, so every
 * inflate path builds the same layout. bind attaches to a view that is already inflated, and a
 * subclass supplies the two views it found in the tree through the protected constructor.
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
import com.dorrodor.common.view.components.ArrowView;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the timeband_selection_popover layout: a bubble with its arrow.
 */
public abstract class TimebandSelectionPopoverBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView textView;

  @NonNull
  public final ArrowView viewArrowDown;

  /**
   * Both fields are final and assigned only here, so they stay fixed for the life of the binding.
   */
  protected TimebandSelectionPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView textView, ArrowView viewArrowDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.viewArrowDown = viewArrowDown;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TimebandSelectionPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandSelectionPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimebandSelectionPopoverBinding>inflateInternal(inflater, R.layout.timeband_selection_popover, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandSelectionPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandSelectionPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated root unattached and without parent layout parameters.
    return ViewDataBinding.<TimebandSelectionPopoverBinding>inflateInternal(inflater, R.layout.timeband_selection_popover, null, false, component);
  }

  public static TimebandSelectionPopoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandSelectionPopoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimebandSelectionPopoverBinding)bind(component, view, R.layout.timeband_selection_popover);
  }
}
