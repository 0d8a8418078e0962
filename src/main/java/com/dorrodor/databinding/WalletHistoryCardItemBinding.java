/*
 * Exposes the container of the wallet_history_card_item layout and holds the
 * WalletHistoryItemCardViewModel that fills one history card. Instances come only from the static
 * factories: inflate builds a new view tree and bind wraps an existing one. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the layout
 * id to ViewDataBinding. This lets the library pick the implementation that matches the inflated
 * layout variant. Both the portrait and landscape implementations extend this type and share
 * mViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel;

public abstract class WalletHistoryCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Shared with both implementations, whose setViewModel writes it and whose executeBindings reads
   * it; it is null until set.
   */
  @Bindable
  protected WalletHistoryItemCardViewModel mViewModel;

  protected WalletHistoryCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations observe the given view model and schedule a rebind; null clears the card's
   * texts on the next rebind.
   */
  public abstract void setViewModel(@Nullable WalletHistoryItemCardViewModel viewModel);

  @Nullable
  public WalletHistoryItemCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WalletHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout under root; attachToRoot decides whether it is also added to root.
    return ViewDataBinding.<WalletHistoryCardItemBinding>inflateInternal(inflater, R.layout.wallet_history_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WalletHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card is returned unattached.
    return ViewDataBinding.<WalletHistoryCardItemBinding>inflateInternal(inflater, R.layout.wallet_history_card_item, null, false, component);
  }

  public static WalletHistoryCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WalletHistoryCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from wallet_history_card_item; the library's result is cast to this type.
    return (WalletHistoryCardItemBinding)bind(component, view, R.layout.wallet_history_card_item);
  }
}
