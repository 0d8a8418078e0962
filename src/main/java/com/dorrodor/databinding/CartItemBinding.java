/*
 * Declares the typed binding for the cart_item layout: it exposes the remove button, holds the
 * item view model as a bindable property, and offers static factories. Each inflate overload
 * without a component passes DataBindingUtil's default component on to its deprecated twin, which
 * calls inflateInternal with R.layout.cart_item. The bind pair works the same way through the base
 * class's bind lookup and casts the result to this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel;

public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton removeButton;

  /**
   * Subclasses assign this in setViewModel; getViewModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected CartItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for registrations.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
  }

  public abstract void setViewModel(@Nullable CartItemViewModel viewModel);

  @Nullable
  public CartItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached from any hierarchy.
    return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.cart_item, null, false, component);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a general binding for the view and layout id, which is cast to
    // CartItemBinding here.
    return (CartItemBinding)bind(component, view, R.layout.cart_item);
  }
}
