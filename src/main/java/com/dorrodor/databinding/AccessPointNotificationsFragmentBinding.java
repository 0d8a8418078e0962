/*
 * Declares the binding type for the access_point_notifications_fragment layout. It exposes the
 * empty-state view, the list and the swipe-refresh container as final fields, and holds the view
 * model for a subclass to fill in. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id. The overloads without a component argument supply
 * DataBindingUtil's default component. Subclasses implement setViewModel to store the model and
 * schedule a rebind.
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
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationsViewModel;

public abstract class AccessPointNotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected AccessPointNotificationsViewModel mViewModel;

  protected AccessPointNotificationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyCollectionView emptyCollection, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is passed on as the number of observable objects the subclass may register.
    // The view arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable AccessPointNotificationsViewModel viewModel);

  @Nullable
  public AccessPointNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointNotificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root of the inflated layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointNotificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Marked @Deprecated; callers use the three-argument overload, which supplies the default
    // component.
    return ViewDataBinding.<AccessPointNotificationsFragmentBinding>inflateInternal(inflater, R.layout.access_point_notifications_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root view is not attached to any parent.
    return ViewDataBinding.<AccessPointNotificationsFragmentBinding>inflateInternal(inflater, R.layout.access_point_notifications_fragment, null, false, component);
  }

  public static AccessPointNotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointNotificationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps a view tree that was already inflated from this layout instead of inflating a new
    // one.
    return (AccessPointNotificationsFragmentBinding)bind(component, view, R.layout.access_point_notifications_fragment);
  }
}
