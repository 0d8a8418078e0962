/*
 * Declares the binding type for the access_point_notification_card_view layout. It holds six view
 * references, a bindable AccessPointNotificationCardViewModel, and static inflate and bind
 * factories. Subclasses implement setViewModel to store the model and schedule a rebind.
 * getViewModel returns whatever was stored last.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel;

public abstract class AccessPointNotificationCardViewBinding extends ViewDataBinding {

  public final ImageView bgFirstBadge;
  public final CardView cardViewAccessPoint;
  public final ImageView firstBadge;
  public final ConstraintLayout helpClickable;
  public final AppCompatImageView imageViewActive;
  public final SCTextViewNoLineSpacing textViewIdx;
  /**
   * Protected, so the subclass writes it in setViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected AccessPointNotificationCardViewModel mViewModel;

  protected AccessPointNotificationCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgFirstBadge, CardView cardViewAccessPoint,
      ImageView firstBadge, ConstraintLayout helpClickable, AppCompatImageView imageViewActive,
      SCTextViewNoLineSpacing textViewIdx) {
    // Reserves the subclass's observable slots, then stores the resolved views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFirstBadge = bgFirstBadge;
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.firstBadge = firstBadge;
    this.helpClickable = helpClickable;
    this.imageViewActive = imageViewActive;
    this.textViewIdx = textViewIdx;
  }

  /**
   * Abstract, so each layout-specific subclass decides how a new view model is observed and bound.
   */
  public abstract void setViewModel(@Nullable AccessPointNotificationCardViewModel viewModel);

  @Nullable
  public AccessPointNotificationCardViewModel getViewModel() {
    // Returns the stored reference without triggering a binding pass, so it may be null.
    return mViewModel;
  }

  @NonNull
  public static AccessPointNotificationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointNotificationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type. The layout id selects the card layout.
    return (AccessPointNotificationCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_notification_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointNotificationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointNotificationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached, so the caller adds the card to its container.
    return (AccessPointNotificationCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_notification_card_view, null, false, component);
  }

  public static AccessPointNotificationCardViewBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointNotificationCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view against the card layout id and casts the result.
    return (AccessPointNotificationCardViewBinding)bind(component, view, R.layout.access_point_notification_card_view);
  }
}
