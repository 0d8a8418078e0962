/*
 * Declares the binding type for the access_point_parameters_history_fragment layout. It gives
 * public access to the empty-state view, the RecyclerView and the SwipeRefreshLayout, and keeps
 * the view model for a subclass to set. The inflate overloads call inflateInternal with this
 * layout id, and the bind overloads wrap an existing view tree. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointParametersHistoryViewModel;

public abstract class AccessPointParametersHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected AccessPointParametersHistoryViewModel mViewModel;

  protected AccessPointParametersHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyCollectionView emptyCollection, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The count of observable objects goes to the superclass; the three views are kept exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable AccessPointParametersHistoryViewModel viewModel);

  @Nullable
  public AccessPointParametersHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointParametersHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result attaches to root only when attachToRoot is true; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointParametersHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; it lets callers pass their own binding component explicitly.
    return ViewDataBinding.<AccessPointParametersHistoryFragmentBinding>inflateInternal(inflater, R.layout.access_point_parameters_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointParametersHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointParametersHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not attached to any parent, because a null parent and false are passed.
    return ViewDataBinding.<AccessPointParametersHistoryFragmentBinding>inflateInternal(inflater, R.layout.access_point_parameters_history_fragment, null, false, component);
  }

  public static AccessPointParametersHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointParametersHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This returns the binding for a view tree already inflated from this layout, cast to this
    // type.
    return (AccessPointParametersHistoryFragmentBinding)bind(component, view, R.layout.access_point_parameters_history_fragment);
  }
}
