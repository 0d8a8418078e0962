/*
 * Declares the binding type for the business_format_price layout, holding its single price text
 * view and the static factories that create or attach a binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which
 * inflate R.layout.business_format_price through inflateInternal. bind works the same way for a
 * view that is already inflated. The concrete subclass supplies the text view from its mapped
 * bindings array.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class BusinessFormatPriceBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing businessFormatPriceText;

  protected BusinessFormatPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextViewNoLineSpacing businessFormatPriceText) {
    // _localFieldCount sizes the superclass's table of observed objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessFormatPriceText = businessFormatPriceText;
  }

  @NonNull
  public static BusinessFormatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessFormatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root it is
    // not attached.
    return ViewDataBinding.<BusinessFormatPriceBinding>inflateInternal(inflater, R.layout.business_format_price, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessFormatPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessFormatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<BusinessFormatPriceBinding>inflateInternal(inflater, R.layout.business_format_price, null, false, component);
  }

  public static BusinessFormatPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessFormatPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (BusinessFormatPriceBinding)bind(component, view, R.layout.business_format_price);
  }
}
