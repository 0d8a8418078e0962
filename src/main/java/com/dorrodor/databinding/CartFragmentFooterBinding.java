/*
 * Gives typed access to the cart_fragment_footer layout: its checkout RaisedButton and a
 * CartViewModel held in a @Bindable field. The concrete subclass implements setViewModel to
 * observe the model and rebind, and getViewModel returns whatever was last stored. The inflate and
 * bind overloads resolve the binding through the cart_fragment_footer layout id, using
 * DataBindingUtil's default component when none is given.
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
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel;

public abstract class CartFragmentFooterBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the other bound views stay private to the subclass.
   */
  @NonNull
  public final RaisedButton buttonCheckout;

  @Bindable
  protected CartViewModel mViewModel;

  protected CartFragmentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RaisedButton buttonCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckout = buttonCheckout;
  }

  /**
   * The parent cart binding also calls this, handing down its own view model whenever that model
   * is replaced or fully invalidated.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CartFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal; when attachToRoot is true, the tree is added
    // to root.
    return ViewDataBinding.<CartFragmentFooterBinding>inflateInternal(inflater, R.layout.cart_fragment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartFragmentFooterBinding>inflateInternal(inflater, R.layout.cart_fragment_footer, null, false, component);
  }

  public static CartFragmentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFragmentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for cart_fragment_footer being a
    // CartFragmentFooterBinding.
    return (CartFragmentFooterBinding)bind(component, view, R.layout.cart_fragment_footer);
  }
}
