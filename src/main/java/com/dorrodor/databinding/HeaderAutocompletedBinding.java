/*
 * Holds direct references to the views of the header_autocompleted layout and provides the static
 * ways to get an instance for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.header_autocompleted. Both bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the seven views and hands them to the
 * protected constructor, which stores each one once in a final field.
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

public abstract class HeaderAutocompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonGps;

  @NonNull
  public final SCTextView textViewSelectedItem;

  @NonNull
  public final AppCompatImageButton validationRule;

  @NonNull
  public final AppCompatImageView viewArrowDown;

  @NonNull
  public final AppCompatImageView viewCloseSelectedItem;

  @NonNull
  public final CardView viewIsNew;

  @NonNull
  public final CardView viewSelectedItem;

  /**
   * The subclass passes the views already cast and in this parameter order, not in layout order.
   * Two arguments of the same type, such as the two CardViews, could be swapped and still compile.
   */
  protected HeaderAutocompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonGps, SCTextView textViewSelectedItem,
      AppCompatImageButton validationRule, AppCompatImageView viewArrowDown,
      AppCompatImageView viewCloseSelectedItem, CardView viewIsNew, CardView viewSelectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGps = buttonGps;
    this.textViewSelectedItem = textViewSelectedItem;
    this.validationRule = validationRule;
    this.viewArrowDown = viewArrowDown;
    this.viewCloseSelectedItem = viewCloseSelectedItem;
    this.viewIsNew = viewIsNew;
    this.viewSelectedItem = viewSelectedItem;
  }

  @NonNull
  public static HeaderAutocompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAutocompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAutocompletedBinding>inflateInternal(inflater, R.layout.header_autocompleted, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAutocompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAutocompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not resolved until the
    // caller adds the view to a container.
    return ViewDataBinding.<HeaderAutocompletedBinding>inflateInternal(inflater, R.layout.header_autocompleted, null, false, component);
  }

  public static HeaderAutocompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAutocompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a header_autocompleted layout.
    return (HeaderAutocompletedBinding)bind(component, view, R.layout.header_autocompleted);
  }
}
