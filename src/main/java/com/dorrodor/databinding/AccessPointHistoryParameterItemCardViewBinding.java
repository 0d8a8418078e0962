/*
 * Abstract binding for the access_point_history_parameter_item_card_view layout. It exposes the
 * layout's card view and an AccessPointHistoryParameterItemCardViewModel variable. Instances come
 * from the inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout
 * id, or from bind on an already inflated view. The model is then supplied through the subclass's
 * setViewModel, and getViewModel returns the last one set.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointHistoryParameterItemCardViewModel;

public abstract class AccessPointHistoryParameterItemCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAccessPoint;

  @Bindable
  protected AccessPointHistoryParameterItemCardViewModel mViewModel;

  /**
   * Gets the card view already located by the subclass, plus the number of observable slots the
   * subclass will register.
   */
  protected AccessPointHistoryParameterItemCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewAccessPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccessPoint = cardViewAccessPoint;
  }

  /**
   * Abstract, so the subclass decides how the model is stored, observed and written into the
   * views.
   */
  public abstract void setViewModel(@Nullable AccessPointHistoryParameterItemCardViewModel viewModel);

  @Nullable
  public AccessPointHistoryParameterItemCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointHistoryParameterItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointHistoryParameterItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointHistoryParameterItemCardViewBinding>inflateInternal(inflater, R.layout.access_point_history_parameter_item_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointHistoryParameterItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointHistoryParameterItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<AccessPointHistoryParameterItemCardViewBinding>inflateInternal(inflater, R.layout.access_point_history_parameter_item_card_view, null, false, component);
  }

  public static AccessPointHistoryParameterItemCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointHistoryParameterItemCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along tells the base class which binding to create or return for the
    // view.
    return (AccessPointHistoryParameterItemCardViewBinding)bind(component, view, R.layout.access_point_history_parameter_item_card_view);
  }
}
