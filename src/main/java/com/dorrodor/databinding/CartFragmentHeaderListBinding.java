/*
 * Holds a CartViewModel for the cart_fragment_header_list layout, which exposes no views as fields
 * and offers only its root through the base class. The view model lives in a @Bindable field that
 * getViewModel reads, and it is set through the abstract setViewModel that a concrete subclass
 * supplies. The inflate and bind overloads resolve the binding by the cart_fragment_header_list
 * layout id, passing DataBindingUtil's default component where none is given.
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
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel;

public abstract class CartFragmentHeaderListBinding extends ViewDataBinding {
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * No view parameters: callers reach the layout only through getRoot(), as the cart binding does
   * to set the header's visibility.
   */
  protected CartFragmentHeaderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    // Returns null until a subclass stores a model through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static CartFragmentHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the header layout id; when
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<CartFragmentHeaderListBinding>inflateInternal(inflater, R.layout.cart_fragment_header_list, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartFragmentHeaderListBinding>inflateInternal(inflater, R.layout.cart_fragment_header_list, null, false, component);
  }

  public static CartFragmentHeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFragmentHeaderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for cart_fragment_header_list being a
    // CartFragmentHeaderListBinding.
    return (CartFragmentHeaderListBinding)bind(component, view, R.layout.cart_fragment_header_list);
  }
}
