/*
 * Declares the add-to-cart dialog layout's typed view fields and its one bindable variable, a
 * dialog view model. The static inflate and bind entry points mirror the other bindings. The
 * subclass implements setViewModel, which stores the model and schedules whatever rebinding uses
 * it. getViewModel returns the stored model and is null until a model is set.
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

import com.dorrodor.R;
import com.dorrodor.digitalservices.components.common.BusinessFormatPrice;
import com.dorrodor.digitalservices.viewmodel.addtocart.AddToCartDialogViewModel;

public abstract class AddToCartDialogBinding extends ViewDataBinding {
  @NonNull
  public final BusinessFormatPrice businessFormatPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected AddToCartDialogViewModel mViewModel;

  /**
   * Stores the price component, list and container as received; _localFieldCount is passed to the
   * base class unchanged.
   */
  protected AddToCartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessFormatPrice businessFormatPrice, RecyclerView recyclerView,
      LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessFormatPrice = businessFormatPrice;
    this.recyclerView = recyclerView;
    this.viewContainer = viewContainer;
  }

  /**
   * The subclass stores the model in mViewModel and may trigger a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddToCartDialogViewModel viewModel);

  @Nullable
  public AddToCartDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default binding component; attachToRoot decides whether the dialog tree
   * joins root.
   */
  @NonNull
  public static AddToCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the add-to-cart dialog layout through inflateInternal and casts the binding to this
   * type.
   */
  @Deprecated
  @NonNull
  public static AddToCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddToCartDialogBinding>inflateInternal(inflater, R.layout.add_to_cart_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddToCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddToCartDialogBinding>inflateInternal(inflater, R.layout.add_to_cart_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated add-to-cart dialog layout, since the result is cast
   * to this type.
   */
  public static AddToCartDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddToCartDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddToCartDialogBinding)bind(component, view, R.layout.add_to_cart_dialog);
  }
}
