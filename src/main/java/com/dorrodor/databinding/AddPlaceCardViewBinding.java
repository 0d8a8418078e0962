/*
 * Declares the typed binding for the add_place_card_view layout. It exposes no view fields and
 * keeps only an AddPlaceCardViewModel in mViewModel, for a subclass's setViewModel to store. The
 * static inflate and bind methods look the layout up by resource id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

import com.dorrodor.R;
import com.dorrodor.place.viewmodel.AddPlaceCardViewModel;

public abstract class AddPlaceCardViewBinding extends ViewDataBinding {
  @Bindable
  protected AddPlaceCardViewModel mViewModel;

  /**
   * With no view fields, only the observable slot count is passed on to the base class.
   */
  protected AddPlaceCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddPlaceCardViewModel viewModel);

  @Nullable
  public AddPlaceCardViewModel getViewModel() {
    // Returns null until a subclass has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static AddPlaceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPlaceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPlaceCardViewBinding>inflateInternal(inflater, R.layout.add_place_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddPlaceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPlaceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<AddPlaceCardViewBinding>inflateInternal(inflater, R.layout.add_place_card_view, null, false, component);
  }

  @NonNull
  public static AddPlaceCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPlaceCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from add_place_card_view.
    return (AddPlaceCardViewBinding)bind(component, view, R.layout.add_place_card_view);
  }
}
