/*
 * Exposes the header content layout of wallet_history_header and holds the WalletHistoryViewModel
 * bound to it. Static inflate and bind factories create instances from a new or existing view
 * tree. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated versions. Those versions pass R.layout.wallet_history_header to ViewDataBinding,
 * which returns the concrete subclass. The view model is written only through the subclass's
 * setViewModel and read back by getViewModel.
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

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryViewModel;

public abstract class WalletHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeaderContent;

  @Bindable
  protected WalletHistoryViewModel mViewModel;

  /**
   * The single header view is kept as a final field, and the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected WalletHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
  }

  /**
   * Implemented by the concrete subclass, which is responsible for storing the view model and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable WalletHistoryViewModel viewModel);

  @Nullable
  public WalletHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WalletHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header under root; attachToRoot decides whether it is also added to root.
    return ViewDataBinding.<WalletHistoryHeaderBinding>inflateInternal(inflater, R.layout.wallet_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static WalletHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WalletHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header is returned detached.
    return ViewDataBinding.<WalletHistoryHeaderBinding>inflateInternal(inflater, R.layout.wallet_history_header, null, false, component);
  }

  public static WalletHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WalletHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from wallet_history_header; the result is cast to this type.
    return (WalletHistoryHeaderBinding)bind(component, view, R.layout.wallet_history_header);
  }
}
