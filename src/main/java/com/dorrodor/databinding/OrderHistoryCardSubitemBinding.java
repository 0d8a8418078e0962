/*
 * Declares the view handles and two bindable variables, an int index and an
 * OrderHistoryItemCardViewModel, for the order_history_card_subitem layout. It also provides
 * static factories that inflate that layout or bind a view already inflated from it. The
 * constructor stores the seven views it receives. A concrete subclass supplies those views and
 * implements setIndex and setViewModel, whose values land in mIndex and mViewModel and are read
 * back by the getters. The factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel;

public abstract class OrderHistoryCardSubitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerItem;

  @NonNull
  public final LinearLayoutCompat containerText;

  @NonNull
  public final SCTextView textViewName;

  @NonNull
  public final SCTextView textViewPrice;

  @NonNull
  public final SCTextView textViewQuantity;

  @NonNull
  public final SCTextView textViewTaxes;

  @NonNull
  public final View viewSeparator;

  /**
   * Position of the row's item within the view model; it is 0 until setIndex is called, so the
   * bindings then read item 0.
   */
  @Bindable
  protected int mIndex;

  /**
   * Null until setViewModel is called; it holds the same model type the card binding holds.
   */
  @Bindable
  protected OrderHistoryItemCardViewModel mViewModel;

  protected OrderHistoryCardSubitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat containerItem, LinearLayoutCompat containerText,
      SCTextView textViewName, SCTextView textViewPrice, SCTextView textViewQuantity,
      SCTextView textViewTaxes, View viewSeparator) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItem = containerItem;
    this.containerText = containerText;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
    this.textViewTaxes = textViewTaxes;
    this.viewSeparator = viewSeparator;
  }

  /**
   * An int cannot send change events, so the subclass can only react to a new index when this
   * setter is called.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setViewModel(@Nullable OrderHistoryItemCardViewModel viewModel);

  @Nullable
  public OrderHistoryItemCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderHistoryCardSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryCardSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the row and the row is not
    // added to it.
    return ViewDataBinding.<OrderHistoryCardSubitemBinding>inflateInternal(inflater, R.layout.order_history_card_subitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderHistoryCardSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryCardSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates a detached row with no parent, leaving the caller to add it to a container.
    return ViewDataBinding.<OrderHistoryCardSubitemBinding>inflateInternal(inflater, R.layout.order_history_card_subitem, null, false, bindingComponent);
  }

  @NonNull
  public static OrderHistoryCardSubitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryCardSubitemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to come from order_history_card_subitem, because ViewDataBinding.bind
    // picks the binding for that layout id.
    return (OrderHistoryCardSubitemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_history_card_subitem);
  }
}
