/*
 * Binding for the header_button layout that exposes its single SCTextView as inputValue and
 * provides the inflate and bind entry points. Each inflate overload resolves to inflateInternal
 * with R.layout.header_button. Each bind overload checks a view already inflated from that layout.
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

public abstract class HeaderButtonBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView inputValue;

  /**
   * The subclass supplies inputValue already resolved from the layout.
   */
  protected HeaderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView inputValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputValue = inputValue;
  }

  @NonNull
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root's layout
    // parameters.
    return ViewDataBinding.<HeaderButtonBinding>inflateInternal(inflater, R.layout.header_button, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached.
    return ViewDataBinding.<HeaderButtonBinding>inflateInternal(inflater, R.layout.header_button, null, false, component);
  }

  public static HeaderButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes view was inflated from header_button.
    return (HeaderButtonBinding)bind(component, view, R.layout.header_button);
  }
}
