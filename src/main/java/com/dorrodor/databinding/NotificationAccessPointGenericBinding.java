/*
 * Holds typed references to seven views of the notification_access_point_generic layout, together
 * with a nullable card view model. It also offers static factories that create or attach that
 * layout. Every inflate path ends in ViewDataBinding.inflateInternal with the same layout id, and
 * the overloads without a component argument first supply DataBindingUtil.getDefaultComponent().
 * bind wraps a view that is already inflated. setViewModel is left abstract, so a caller gets an
 * instance from a factory first and then assigns the model.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel;

/**
 * The view fields are final, so a subclass must pass every view to the constructor and the set of
 * views cannot change for the life of the instance.
 */
public abstract class NotificationAccessPointGenericBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgFirstBadge;

  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final ConstraintLayout helpClickable;

  @NonNull
  public final AppCompatImageView imageViewActive;

  @NonNull
  public final NewFlatButton textButton;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdx;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @Bindable
  protected AccessPointNotificationCardViewModel mViewModel;

  protected NotificationAccessPointGenericBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgFirstBadge, ImageView firstBadge,
      ConstraintLayout helpClickable, AppCompatImageView imageViewActive, NewFlatButton textButton,
      SCTextViewNoLineSpacing textViewIdx, SCTextViewNoLineSpacing textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFirstBadge = bgFirstBadge;
    this.firstBadge = firstBadge;
    this.helpClickable = helpClickable;
    this.imageViewActive = imageViewActive;
    this.textButton = textButton;
    this.textViewIdx = textViewIdx;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Accepts null; the implementation then hides the whole card instead of failing.
   */
  public abstract void setViewModel(@Nullable AccessPointNotificationCardViewModel viewModel);

  @Nullable
  public AccessPointNotificationCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static NotificationAccessPointGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAccessPointGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationAccessPointGenericBinding>inflateInternal(inflater, R.layout.notification_access_point_generic, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAccessPointGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAccessPointGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationAccessPointGenericBinding>inflateInternal(inflater, R.layout.notification_access_point_generic, null, false, component);
  }

  /**
   * The view must have been inflated from notification_access_point_generic, because the lookup is
   * keyed by that layout id.
   */
  public static NotificationAccessPointGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAccessPointGenericBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationAccessPointGenericBinding)bind(component, view, R.layout.notification_access_point_generic);
  }
}
