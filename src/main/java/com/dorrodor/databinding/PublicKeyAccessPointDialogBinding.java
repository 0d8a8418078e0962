/*
 * Declares the views and factory methods for R.layout.public_key_access_point_dialog: an empty
 * state view, a recycler view, a swipe refresh layout and the containing LinearLayout. A subclass
 * supplies setViewModel and the binding logic. The inflate overloads create the hierarchy through
 * inflateInternal, and the bind overloads attach to an existing view. The short forms use
 * DataBindingUtil's default component.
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
import com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel;

public abstract class PublicKeyAccessPointDialogBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's visibility and content from the view model.
   */
  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Holds the view model last stored by the subclass; it is null until then.
   */
  @Bindable
  protected PublicKeyAccessPointsDialogViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass constructor, in the order emptyCollection,
   * recyclerView, swipeRefreshLayout, viewContainer.
   */
  protected PublicKeyAccessPointDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyCollectionView emptyCollection, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable PublicKeyAccessPointsDialogViewModel viewModel);

  @Nullable
  public PublicKeyAccessPointsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PublicKeyAccessPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicKeyAccessPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<PublicKeyAccessPointDialogBinding>inflateInternal(inflater, R.layout.public_key_access_point_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PublicKeyAccessPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicKeyAccessPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PublicKeyAccessPointDialogBinding>inflateInternal(inflater, R.layout.public_key_access_point_dialog, null, false, component);
  }

  @NonNull
  public static PublicKeyAccessPointDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicKeyAccessPointDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using this layout's id and narrows the result to this type.
    return (PublicKeyAccessPointDialogBinding)bind(component, view, R.layout.public_key_access_point_dialog);
  }
}
