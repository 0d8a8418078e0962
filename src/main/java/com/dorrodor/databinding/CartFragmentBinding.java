/*
 * Exposes the cart_fragment layout's views and its two included layouts, a header list binding and
 * a footer binding, as typed fields, together with a CartViewModel. The view model sits in a
 * @Bindable field that getViewModel reads. It is written through the abstract setViewModel, which
 * the concrete subclass implements to register observation and schedule a rebind. The inflate and
 * bind overloads mirror each other: those without a component supply DataBindingUtil's default
 * component, and each resolves the binding through the cart_fragment layout id.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel;

public abstract class CartFragmentBinding extends ViewDataBinding {
  /**
   * Nested bindings for the included layouts. The concrete subclass forwards the view model, the
   * lifecycle owner, invalidation and execution to them.
   */
  @NonNull
  public final CartFragmentFooterBinding cartFragmentFooterInclude;

  @NonNull
  public final CartFragmentHeaderListBinding cartFragmentHeader;

  @NonNull
  public final RelativeLayout containerFooter;

  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel is called, and getViewModel returns null in that case.
   */
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. CartFragmentBindingImpl
   * passes 3, for header, footer and view model.
   */
  protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartFragmentFooterBinding cartFragmentFooterInclude,
      CartFragmentHeaderListBinding cartFragmentHeader, RelativeLayout containerFooter,
      EmptyCollectionView emptyCollection, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartFragmentFooterInclude = cartFragmentFooterInclude;
    this.cartFragmentHeader = cartFragmentHeader;
    this.containerFooter = containerFooter;
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the value in mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding.inflateInternal with R.layout.cart_fragment; when
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, null, false, component);
  }

  public static CartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for cart_fragment being a CartFragmentBinding.
    return (CartFragmentBinding)bind(component, view, R.layout.cart_fragment);
  }
}
