/*
 * Declares the view handles and the view-model variable for the order_history_card_item layout. It
 * also gives callers static factories that either inflate that layout or bind a view already
 * inflated from it. The constructor only stores the ten views it is handed. A concrete subclass
 * picks those views out of the layout and implements setViewModel, which stores into mViewModel
 * for getViewModel to return. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.order_history_card_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel;

public abstract class OrderHistoryCardItemBinding extends ViewDataBinding {
  /**
   * The show-documents button, whose visibility the concrete binding drives from the view model.
   */
  @NonNull
  public final NewFlatButton buttonShowDocuments;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat containerItems;

  @NonNull
  public final LinearLayoutCompat documentContainer;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final AppCompatImageView imageViewDocument;

  @NonNull
  public final SCTextView textViewDate;

  @NonNull
  public final SCTextViewNoLineSpacing textViewOrderNumber;

  @NonNull
  public final SCTextView textViewTotalPrice;

  @NonNull
  public final LinearLayoutCompat totalPriceContainer;

  /**
   * Holds the last view model given to setViewModel and is null until then, so getViewModel can
   * return null.
   */
  @Bindable
  protected OrderHistoryItemCardViewModel mViewModel;

  protected OrderHistoryCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFlatButton buttonShowDocuments, CardView cardView, LinearLayoutCompat containerItems,
      LinearLayoutCompat documentContainer, LinearLayoutCompat headerContainer,
      AppCompatImageView imageViewDocument, SCTextView textViewDate,
      SCTextViewNoLineSpacing textViewOrderNumber, SCTextView textViewTotalPrice,
      LinearLayoutCompat totalPriceContainer) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
    // for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowDocuments = buttonShowDocuments;
    this.cardView = cardView;
    this.containerItems = containerItems;
    this.documentContainer = documentContainer;
    this.headerContainer = headerContainer;
    this.imageViewDocument = imageViewDocument;
    this.textViewDate = textViewDate;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewTotalPrice = textViewTotalPrice;
    this.totalPriceContainer = totalPriceContainer;
  }

  public abstract void setViewModel(@Nullable OrderHistoryItemCardViewModel viewModel);

  @Nullable
  public OrderHistoryItemCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated card is not
    // added to it; with true it is added and root must be non-null.
    return ViewDataBinding.<OrderHistoryCardItemBinding>inflateInternal(inflater, R.layout.order_history_card_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached card view with no parent layout
    // parameters applied.
    return ViewDataBinding.<OrderHistoryCardItemBinding>inflateInternal(inflater, R.layout.order_history_card_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrderHistoryCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryCardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to come from order_history_card_item, because ViewDataBinding.bind
    // picks the binding for that layout id.
    return (OrderHistoryCardItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_history_card_item);
  }
}
