/*
 * Holds typed references to the three buttons, the save row and the message text of the
 * notification_access_point_in_maintenance layout, together with a nullable access point details
 * view model. Every inflate and bind factory resolves to that single layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and setViewModel is left
 * abstract for a subclass.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class NotificationAccessPointInMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonContinueMaintenance;

  @NonNull
  public final NewFlatButton buttonSave;

  @NonNull
  public final NewFlatButton buttonStop;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * The fields are final, so a subclass must pass every view here and cannot swap them later.
   */
  protected NotificationAccessPointInMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonContinueMaintenance, NewFlatButton buttonSave,
      NewFlatButton buttonStop, LinearLayout layoutSave, SCTextViewNoLineSpacing textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueMaintenance = buttonContinueMaintenance;
    this.buttonSave = buttonSave;
    this.buttonStop = buttonStop;
    this.layoutSave = layoutSave;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationAccessPointInMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the layout is added to root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAccessPointInMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationAccessPointInMaintenanceBinding>inflateInternal(inflater, R.layout.notification_access_point_in_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationAccessPointInMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless variant, so the returned root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAccessPointInMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, whichever component is passed.
    return ViewDataBinding.<NotificationAccessPointInMaintenanceBinding>inflateInternal(inflater, R.layout.notification_access_point_in_maintenance, null, false, component);
  }

  public static NotificationAccessPointInMaintenanceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from notification_access_point_in_maintenance, since the
    // layout id keys the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAccessPointInMaintenanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationAccessPointInMaintenanceBinding)bind(component, view, R.layout.notification_access_point_in_maintenance);
  }
}
