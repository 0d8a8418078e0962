/*
 * Declares the typed binding for the missing-component-pictures layout: it exposes the
 * replace-board button and a bindable view model slot. Its static factories either inflate that
 * layout or attach to a view already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the short overloads supply
 * DataBindingUtil's default component.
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
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.common.view.components.NewFlatButton;

public abstract class NotificationAccessPointMissingComponentPicturesBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the caller's argument.
   */
  @NonNull
  public final NewFlatButton buttonReplaceBoard;

  /**
   * Last view model stored by a subclass's setViewModel; null until then.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  protected NotificationAccessPointMissingComponentPicturesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NewFlatButton buttonReplaceBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReplaceBoard = buttonReplaceBoard;
  }

  /**
   * The binding work for a new view model is left to a subclass; this class only holds and returns
   * it.
   */
  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    // May be null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static NotificationAccessPointMissingComponentPicturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NotificationAccessPointMissingComponentPicturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<NotificationAccessPointMissingComponentPicturesBinding>inflateInternal(inflater, R.layout.notification_access_point_missing_component_pictures, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAccessPointMissingComponentPicturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NotificationAccessPointMissingComponentPicturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the new view comes back detached, without parent layout
    // parameters.
    return ViewDataBinding.<NotificationAccessPointMissingComponentPicturesBinding>inflateInternal(inflater, R.layout.notification_access_point_missing_component_pictures, null, false, component);
  }

  @NonNull
  public static NotificationAccessPointMissingComponentPicturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NotificationAccessPointMissingComponentPicturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere and casts the result to this type for the
    // missing-component-pictures layout id.
    return (NotificationAccessPointMissingComponentPicturesBinding)bind(component, view, R.layout.notification_access_point_missing_component_pictures);
  }
}
