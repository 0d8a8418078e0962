/*
 * Declares typed view references and factory methods for R.layout.places_fragment, and leaves
 * setViewModel and the binding logic to a subclass. The inflate overloads go through
 * inflateInternal, with either a caller-given parent or none. The bind overloads wrap a view that
 * is already inflated. The short overloads fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.place.listview.PlacesItemsViewModel;

public abstract class PlacesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PlacesItemsViewModel mViewModel;

  /**
   * Stores views that the subclass has already resolved; _localFieldCount tells the base class how
   * many observed objects it tracks.
   */
  protected PlacesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PlacesItemsViewModel viewModel);

  @Nullable
  public PlacesItemsViewModel getViewModel() {
    // Returns mViewModel as the subclass last stored it; it is null until one is set.
    return mViewModel;
  }

  @NonNull
  public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<PlacesFragmentBinding>inflateInternal(inflater, R.layout.places_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<PlacesFragmentBinding>inflateInternal(inflater, R.layout.places_fragment, null, false, component);
  }

  @NonNull
  public static PlacesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base class resolves the binding for places_fragment, then
    // narrows the result to this type.
    return (PlacesFragmentBinding)bind(component, view, R.layout.places_fragment);
  }
}
