/*
 * Binds the sc_product_variant_item layout to a ProductVariantItemViewModel and exposes its
 * CardView to callers. inflate builds a new tree and bind wraps an existing one. Each factory
 * resolves to ViewDataBinding with R.layout.sc_product_variant_item, and setViewModel is left to a
 * subclass.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel;

public abstract class ScProductVariantItemBinding extends ViewDataBinding {
  /**
   * Card view from the inflated layout, passed in through the constructor and fixed for the life
   * of the binding.
   */
  @NonNull
  public final CardView cardView;

  @Bindable
  protected ProductVariantItemViewModel mViewModel;

  protected ScProductVariantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    // _localFieldCount is the number of observable objects a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable ProductVariantItemViewModel viewModel);

  @Nullable
  public ProductVariantItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScProductVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScProductVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return ViewDataBinding.<ScProductVariantItemBinding>inflateInternal(inflater, R.layout.sc_product_variant_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScProductVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScProductVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<ScProductVariantItemBinding>inflateInternal(inflater, R.layout.sc_product_variant_item, null, false, component);
  }

  public static ScProductVariantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScProductVariantItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated sc_product_variant_item layout, and the result is
    // cast to this type.
    return (ScProductVariantItemBinding)bind(component, view, R.layout.sc_product_variant_item);
  }
}
