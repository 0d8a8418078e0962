/*
 * Exposes five views of the header_select layout as public final fields, with factories to inflate
 * or bind it. inflate and bind calls without a component forward to overloads that take one, using
 * DataBindingUtil.getDefaultComponent(). Those overloads reach inflateInternal or
 * ViewDataBinding.bind with R.layout.header_select. The constructor copies in views that the
 * subclass has already found and cast.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class HeaderSelectBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView textViewSelectedItem;

  @NonNull
  public final AppCompatImageButton validationRule;

  @NonNull
  public final AppCompatImageView viewArrowDown;

  @NonNull
  public final AppCompatImageView viewCloseSelectedItem;

  @NonNull
  public final CardView viewSelectedItem;

  /**
   * Parameters are in field order, not layout order; HeaderSelectBindingImpl passes
   * textViewSelectedItem from slot 2 first and viewSelectedItem from slot 1 last.
   */
  protected HeaderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView textViewSelectedItem, AppCompatImageButton validationRule,
      AppCompatImageView viewArrowDown, AppCompatImageView viewCloseSelectedItem,
      CardView viewSelectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSelectedItem = textViewSelectedItem;
    this.validationRule = validationRule;
    this.viewArrowDown = viewArrowDown;
    this.viewCloseSelectedItem = viewCloseSelectedItem;
    this.viewSelectedItem = viewSelectedItem;
  }

  @NonNull
  public static HeaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose views are mapped from the freshly inflated header_select tree.
    return ViewDataBinding.<HeaderSelectBinding>inflateInternal(inflater, R.layout.header_select, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and uses no parent layout parameters.
    return ViewDataBinding.<HeaderSelectBinding>inflateInternal(inflater, R.layout.header_select, null, false, component);
  }

  @NonNull
  public static HeaderSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the result is cast to HeaderSelectBinding.
    return (HeaderSelectBinding)bind(component, view, R.layout.header_select);
  }
}
