/*
 * Declares the handle to the header's content LinearLayout and a bindable OrderHistoryViewModel
 * for the order_history_header layout. It also provides static factories to inflate that layout or
 * bind a view already inflated from it. The constructor stores the one view it is given. A
 * concrete subclass implements setViewModel, which stores into mViewModel for getViewModel to
 * return. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel;

public abstract class OrderHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeaderContent;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected OrderHistoryViewModel mViewModel;

  protected OrderHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeaderContent) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
  }

  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the header is not added to
    // it.
    return ViewDataBinding.<OrderHistoryHeaderBinding>inflateInternal(inflater, R.layout.order_history_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached header that the caller must add to a
    // container.
    return ViewDataBinding.<OrderHistoryHeaderBinding>inflateInternal(inflater, R.layout.order_history_header, null, false, bindingComponent);
  }

  @NonNull
  public static OrderHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to come from order_history_header, because ViewDataBinding.bind picks
    // the binding for that layout id.
    return (OrderHistoryHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_history_header);
  }
}
