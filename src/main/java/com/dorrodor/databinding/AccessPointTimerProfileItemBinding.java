/*
 * Declares the typed view handles and view-model slot for the access point timer profile item
 * layout, plus static factories that inflate that layout or attach to an existing view of it. Each
 * factory passes the layout id to ViewDataBinding.inflateInternal or bind, and the object returned
 * is the concrete subclass that does the binding work. Callers set the view model through
 * setViewModel, which a subclass must implement, and getViewModel returns whatever was last stored
 * in mViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfileItemViewModel;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointTimerProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAccessPoint;

  @NonNull
  public final AppCompatImageView errorView;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdentifier;

  @NonNull
  public final SCTextViewNoLineSpacing textViewName;

  @NonNull
  public final SCTextView textViewStatus;

  /**
   * Holds the last view model given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected AccessPointTimerProfileItemViewModel mViewModel;

  /**
   * The view arguments have already been found in the inflated tree by the subclass;
   * _localFieldCount tells the base class how many observable objects it may watch.
   */
  protected AccessPointTimerProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewAccessPoint, AppCompatImageView errorView,
      SwitchCompat switchBtn, SCTextViewNoLineSpacing textViewIdentifier,
      SCTextViewNoLineSpacing textViewName, SCTextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.errorView = errorView;
    this.switchBtn = switchBtn;
    this.textViewIdentifier = textViewIdentifier;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
  }

  public abstract void setViewModel(@Nullable AccessPointTimerProfileItemViewModel viewModel);

  @Nullable
  public AccessPointTimerProfileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointTimerProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any custom binding adapters it supplies
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointTimerProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with a null root it is neither
    // attached nor given parent layout params.
    return ViewDataBinding.<AccessPointTimerProfileItemBinding>inflateInternal(inflater, R.layout.access_point_timer_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointTimerProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointTimerProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated detached and without layout params
    // from any container.
    return ViewDataBinding.<AccessPointTimerProfileItemBinding>inflateInternal(inflater, R.layout.access_point_timer_profile_item, null, false, component);
  }

  @NonNull
  public static AccessPointTimerProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointTimerProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a layout inflated from
    // access_point_timer_profile_item.
    return (AccessPointTimerProfileItemBinding)bind(component, view, R.layout.access_point_timer_profile_item);
  }
}
