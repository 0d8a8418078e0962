/*
 * Declares the views and view model that the ask_installer_to_buy_fragment layout binding exposes,
 * and leaves setViewModel and the update logic to a subclass. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, so callers receive the
 * concrete binding through this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel;

public abstract class AskInstallerToBuyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected AskInstallerForBuyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the three view
   * references are fixed here and are never reassigned.
   */
  protected AskInstallerToBuyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyCollectionView emptyCollection, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable AskInstallerForBuyViewModel viewModel);

  @Nullable
  public AskInstallerForBuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AskInstallerToBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskInstallerToBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskInstallerToBuyFragmentBinding>inflateInternal(inflater, R.layout.ask_installer_to_buy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AskInstallerToBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskInstallerToBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AskInstallerToBuyFragmentBinding>inflateInternal(inflater, R.layout.ask_installer_to_buy_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from the ask_installer_to_buy_fragment layout, since it is
   * bound by that layout id.
   */
  public static AskInstallerToBuyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskInstallerToBuyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AskInstallerToBuyFragmentBinding)bind(component, view, R.layout.ask_installer_to_buy_fragment);
  }
}
