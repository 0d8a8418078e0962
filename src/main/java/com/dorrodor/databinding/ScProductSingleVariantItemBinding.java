/*
 * Binds the sc_product_single_variant_item layout to a ProductVariantItemViewModel without
 * exposing any of its views. Callers create the binding through inflate or bind and supply data
 * through setViewModel. Each factory resolves to ViewDataBinding with this layout's id.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel;

public abstract class ScProductSingleVariantItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel. getViewModel returns it and the subclass reads it
   * on each rebind.
   */
  @Bindable
  protected ProductVariantItemViewModel mViewModel;

  protected ScProductSingleVariantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, listens for its property changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductVariantItemViewModel viewModel);

  @Nullable
  public ProductVariantItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScProductSingleVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScProductSingleVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScProductSingleVariantItemBinding>inflateInternal(inflater, R.layout.sc_product_single_variant_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScProductSingleVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScProductSingleVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached and the caller must
    // add it.
    return ViewDataBinding.<ScProductSingleVariantItemBinding>inflateInternal(inflater, R.layout.sc_product_single_variant_item, null, false, component);
  }

  public static ScProductSingleVariantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScProductSingleVariantItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an inflated sc_product_single_variant_item layout, and casts the result
    // to this type.
    return (ScProductSingleVariantItemBinding)bind(component, view, R.layout.sc_product_single_variant_item);
  }
}
