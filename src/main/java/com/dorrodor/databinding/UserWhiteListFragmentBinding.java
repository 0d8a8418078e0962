/*
 * Declares the binding type for the user_white_list_fragment layout. It exposes four views (the
 * empty-state view, the RecyclerView, the SwipeRefreshLayout and the container LinearLayout),
 * holds a WhitelistViewModel, and offers static factories. Each overload that takes no component
 * uses DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component.
 * That overload inflates the layout through ViewDataBinding.inflateInternal, or, for bind, wraps a
 * view that is already inflated. The subclass supplies setViewModel, and that decides whether the
 * model is observed.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.users.viewmodel.WhitelistViewModel;

public abstract class UserWhiteListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected WhitelistViewModel mViewModel;

  protected UserWhiteListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyCollectionView emptyCollection, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout viewContainer) {
    // The views arrive already resolved and typed, so these fields are final and never null once
    // construction finishes.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable WhitelistViewModel viewModel);

  @Nullable
  public WhitelistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserWhiteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserWhiteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UserWhiteListFragmentBinding>inflateInternal(inflater, R.layout.user_white_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserWhiteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserWhiteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.<UserWhiteListFragmentBinding>inflateInternal(inflater, R.layout.user_white_list_fragment, null, false, component);
  }

  public static UserWhiteListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserWhiteListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment's layout id and casts the result to this type.
    return (UserWhiteListFragmentBinding)bind(component, view, R.layout.user_white_list_fragment);
  }
}
