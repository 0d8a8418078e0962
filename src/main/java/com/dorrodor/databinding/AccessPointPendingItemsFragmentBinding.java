/*
 * Declares the binding type for the access_point_pending_items_fragment layout. Alongside the
 * empty-state view and the swipe-refresh container, it holds four nested bindings of type
 * AccessPointPendingItemsSectionBinding, one for each section of pending items, all passed in by a
 * subclass's constructor. The view model field is read through getViewModel and written by the
 * subclass's setViewModel. The static inflate and bind overloads all route to the library with
 * this layout id, and those without a component argument supply DataBindingUtil's default
 * component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel;

public abstract class AccessPointPendingItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each of the four section fields is a separate nested binding, so the views and variables of a
   * section are reached through that binding rather than through this class.
   */
  @NonNull
  public final AccessPointPendingItemsSectionBinding viewCommandsSection;

  @NonNull
  public final AccessPointPendingItemsSectionBinding viewConfSection;

  @NonNull
  public final AccessPointPendingItemsSectionBinding viewRtxsSection;

  @NonNull
  public final AccessPointPendingItemsSectionBinding viewTimerProfilesSection;

  @Bindable
  protected AccessPointPendingItemsViewModel mViewModel;

  protected AccessPointPendingItemsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyCollectionView emptyCollection,
      SwipeRefreshLayout swipeRefreshLayout, AccessPointPendingItemsSectionBinding viewCommandsSection,
      AccessPointPendingItemsSectionBinding viewConfSection,
      AccessPointPendingItemsSectionBinding viewRtxsSection,
      AccessPointPendingItemsSectionBinding viewTimerProfilesSection) {
    // The superclass receives the observable-object count; the two views and four section bindings
    // are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewCommandsSection = viewCommandsSection;
    this.viewConfSection = viewConfSection;
    this.viewRtxsSection = viewRtxsSection;
    this.viewTimerProfilesSection = viewTimerProfilesSection;
  }

  public abstract void setViewModel(@Nullable AccessPointPendingItemsViewModel viewModel);

  @Nullable
  public AccessPointPendingItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointPendingItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointPendingItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; this overload takes an explicit binding component.
    return ViewDataBinding.<AccessPointPendingItemsFragmentBinding>inflateInternal(inflater, R.layout.access_point_pending_items_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointPendingItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointPendingItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is inflated without a parent and left detached.
    return ViewDataBinding.<AccessPointPendingItemsFragmentBinding>inflateInternal(inflater, R.layout.access_point_pending_items_fragment, null, false, component);
  }

  public static AccessPointPendingItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointPendingItemsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view tree that was already inflated from this layout and casts the result to
    // this type.
    return (AccessPointPendingItemsFragmentBinding)bind(component, view, R.layout.access_point_pending_items_fragment);
  }
}
