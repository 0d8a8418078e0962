/*
 * Declares the typed entry points for the add-access-point card layout and holds its view model
 * for the implementing subclass. Each inflate and bind overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That
 * overload passes R.layout.add_access_point_from_place_card_view to the ViewDataBinding helpers,
 * so every path ties the result to that one layout. setViewModel is left abstract so the subclass
 * can register for change events and mark its dirty flags when it stores mViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.dashboard.viewmodel.AddAccessPointCardViewModel;

public abstract class AddAccessPointFromPlaceCardViewBinding extends ViewDataBinding {
  public static AddAccessPointFromPlaceCardViewBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAccessPointFromPlaceCardViewBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // Inflates into root and attaches only when attachToRoot is true. The generic call returns the
    // concrete subclass that the library maps to this layout id.
    return ViewDataBinding.<AddAccessPointFromPlaceCardViewBinding>inflateInternal(inflater, R.layout.add_access_point_from_place_card_view, root, attachToRoot, component);
  }

  public static AddAccessPointFromPlaceCardViewBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAccessPointFromPlaceCardViewBinding inflate(
      final LayoutInflater inflater, final Object component) {
    // With no parent and attach false, the caller receives a detached view tree and must add it to
    // a container itself.
    return ViewDataBinding.<AddAccessPointFromPlaceCardViewBinding>inflateInternal(inflater, R.layout.add_access_point_from_place_card_view, null, false, component);
  }

  public static AddAccessPointFromPlaceCardViewBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAccessPointFromPlaceCardViewBinding bind(final View view,
      final Object component) {
    // Binds an already inflated view by layout id. The cast assumes that view was inflated from
    // this same card layout.
    return (AddAccessPointFromPlaceCardViewBinding)bind(component, view, R.layout.add_access_point_from_place_card_view);
  }

  @Bindable
  protected AddAccessPointCardViewModel mViewModel;

  protected AddAccessPointFromPlaceCardViewBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AddAccessPointCardViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null before any call.
   */
  public AddAccessPointCardViewModel getViewModel() {
    return mViewModel;
  }
}
