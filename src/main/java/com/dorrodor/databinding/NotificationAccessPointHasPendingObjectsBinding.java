/*
 * Holds typed references to the button and message text of the
 * notification_access_point_has_pending_objects layout, plus a nullable access point details view
 * model. The static inflate and bind methods all resolve to that layout id, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). Storing and observing the model is left
 * to the subclass's setViewModel.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class NotificationAccessPointHasPendingObjectsBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonView;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  /**
   * Set only through setViewModel in the subclass. getViewModel returns it as is, so it is null
   * until a model is assigned.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * Only two child views are exposed; the root layout is kept privately by the subclass.
   */
  protected NotificationAccessPointHasPendingObjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonView, SCTextViewNoLineSpacing textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.textViewMessage = textViewMessage;
  }

  /**
   * The implementation also starts observing the passed model, so its later property notifications
   * trigger rebinds without another call.
   */
  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationAccessPointHasPendingObjectsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAccessPointHasPendingObjectsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Lets the caller choose the component. With attachToRoot true the new layout is added to
    // root.
    return ViewDataBinding.<NotificationAccessPointHasPendingObjectsBinding>inflateInternal(inflater, R.layout.notification_access_point_has_pending_objects, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAccessPointHasPendingObjectsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAccessPointHasPendingObjectsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<NotificationAccessPointHasPendingObjectsBinding>inflateInternal(inflater, R.layout.notification_access_point_has_pending_objects, null, false, component);
  }

  public static NotificationAccessPointHasPendingObjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAccessPointHasPendingObjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from notification_access_point_has_pending_objects, because the lookup is
    // keyed by that layout id.
    return (NotificationAccessPointHasPendingObjectsBinding)bind(component, view, R.layout.notification_access_point_has_pending_objects);
  }
}
