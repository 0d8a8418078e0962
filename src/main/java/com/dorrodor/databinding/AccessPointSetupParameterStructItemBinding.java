/*
 * Declares the view holder for the struct item layout: two public view fields, layoutButton and
 * textView, plus static factories. The factories either inflate
 * R.layout.access_point_setup_parameter_struct_item or bind an existing view of that layout.
 * Unlike the card bindings, it declares no view model field or setter, so this class exposes the
 * views only as fields.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointSetupParameterStructItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final SCTextViewNoLineSpacing textView;

  /**
   * Only stores the views that the subclass located, and passes _localFieldCount on to the base
   * class unchanged.
   */
  protected AccessPointSetupParameterStructItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButton, SCTextViewNoLineSpacing textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButton = layoutButton;
    this.textView = textView;
  }

  @NonNull
  public static AccessPointSetupParameterStructItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterStructItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParameterStructItemBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterStructItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterStructItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach. Layout parameters from a parent are therefore
    // not applied, and the caller must add the returned root itself.
    return ViewDataBinding.<AccessPointSetupParameterStructItemBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_item, null, false, component);
  }

  public static AccessPointSetupParameterStructItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterStructItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating one, and casts the result to
    // this type.
    return (AccessPointSetupParameterStructItemBinding)bind(component, view, R.layout.access_point_setup_parameter_struct_item);
  }
}
