/*
 * Declares the typed binding for the place_details_fragment layout. It holds final handles for
 * eleven views, from the app bar, collapsing toolbar and toolbar to the swipe-refresh container,
 * recycler view, save button, icon and name, plus a bindable PlaceDetailsViewModel. Static inflate
 * and bind overloads create an instance through ViewDataBinding, either for a new view tree or for
 * one already inflated from this layout.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.place.details.PlaceDetailsViewModel;

public abstract class PlaceDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final RaisedButton buttonSave;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout containerBackground;

  @NonNull
  public final RelativeLayout containerRecycleView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final SCTextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The current view model is protected so that a subclass can assign it from setViewModel; it
   * stays null until one is assigned.
   */
  @Bindable
  protected PlaceDetailsViewModel mViewModel;

  /**
   * Each view arrives already located and cast by the caller and is stored once; none of these
   * fields is reassigned afterwards.
   */
  protected PlaceDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout background, RaisedButton buttonSave,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout containerBackground,
      RelativeLayout containerRecycleView, AppCompatImageView imageViewIcon, SCTextView name,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.buttonSave = buttonSave;
    this.collapsingToolbar = collapsingToolbar;
    this.containerBackground = containerBackground;
    this.containerRecycleView = containerRecycleView;
    this.imageViewIcon = imageViewIcon;
    this.name = name;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides how a new view model is observed and when the views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable PlaceDetailsViewModel viewModel);

  @Nullable
  public PlaceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout params
    // and does not receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceDetailsFragmentBinding>inflateInternal(inflater, R.layout.place_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<PlaceDetailsFragmentBinding>inflateInternal(inflater, R.layout.place_details_fragment, null, false, component);
  }

  public static PlaceDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from place_details_fragment, and the result is cast to this type.
    return (PlaceDetailsFragmentBinding)bind(component, view, R.layout.place_details_fragment);
  }
}
