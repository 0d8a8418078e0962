/*
 * Declares the typed handle for the access point card layout used in horizontal selection. It
 * exposes the status view, the card and the inner container as final fields, and it keeps the
 * bound DashboardCardViewModel. Static factories either inflate that layout or attach to a view
 * that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, while the concrete subclass supplies
 * setViewModel and the view updates.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.dashboard.viewmodel.DashboardCardViewModel;

public abstract class AccessPointCardViewHorizontalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final CardView cardViewAccessPoint;

  @NonNull
  public final LinearLayout layoutContainer;

  @Bindable
  protected DashboardCardViewModel mViewModel;

  protected AccessPointCardViewHorizontalSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView,
      CardView cardViewAccessPoint, LinearLayout layoutContainer) {
    // Only stores the views the subclass found while mapping the layout; no rebind state is kept
    // at this level.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.layoutContainer = layoutContainer;
  }

  public abstract void setViewModel(@Nullable DashboardCardViewModel viewModel);

  @Nullable
  public DashboardCardViewModel getViewModel() {
    // Holds the last model passed to setViewModel and is read back here and by the subclass when
    // it rebinds; null until one is set.
    return mViewModel;
  }

  @NonNull
  public static AccessPointCardViewHorizontalSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCardViewHorizontalSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<AccessPointCardViewHorizontalSelectionBinding>inflateInternal(inflater, R.layout.access_point_card_view_horizontal_selection, null, false, component);
  }

  @NonNull
  public static AccessPointCardViewHorizontalSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the single-argument form, but the caller decides the parent and whether the
    // root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCardViewHorizontalSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointCardViewHorizontalSelectionBinding>inflateInternal(inflater, R.layout.access_point_card_view_horizontal_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCardViewHorizontalSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointCardViewHorizontalSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an access_point_card_view_horizontal_selection layout.
    return (AccessPointCardViewHorizontalSelectionBinding)bind(component, view, R.layout.access_point_card_view_horizontal_selection);
  }
}
