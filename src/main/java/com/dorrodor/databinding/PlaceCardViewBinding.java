/*
 * Declares the typed binding for the place_card_view layout. It offers public handles for the
 * background, error icon and content views, a bindable PlaceCardViewModel, and static factories
 * that inflate the layout or bind an existing view through ViewDataBinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.place.listview.PlaceCardViewModel;

public abstract class PlaceCardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ImageView imageViewIconError;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds the current view model. PlaceCardViewBindingImpl writes it in setViewModel, and
   * getViewModel returns it as is, null until set.
   */
  @Bindable
  protected PlaceCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches.
   */
  protected PlaceCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView background, ImageView imageViewIconError, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.imageViewIconError = imageViewIconError;
    this.layoutContent = layoutContent;
  }

  public abstract void setViewModel(@Nullable PlaceCardViewModel viewModel);

  @Nullable
  public PlaceCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only supply DataBindingUtil's default component to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceCardViewBinding>inflateInternal(inflater, R.layout.place_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached to a container nor given layout params
    // from one.
    return ViewDataBinding.<PlaceCardViewBinding>inflateInternal(inflater, R.layout.place_card_view, null, false, component);
  }

  public static PlaceCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from place_card_view, and the cast assumes
    // that layout maps to this type.
    return (PlaceCardViewBinding)bind(component, view, R.layout.place_card_view);
  }
}
