/*
 * Declares the three typed views of the maintenance-waiting screen, a message text, an error icon
 * and a progress loader, and the static entry points that create or attach the layout. Each
 * inflate and bind overload ends in a ViewDataBinding call for
 * R.layout.access_point_in_maintenance_waiting_fragment that returns the matching concrete
 * binding. That binding's constructor fills the three final fields once. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the access_point_in_maintenance_waiting_fragment layout: a loader or an error icon with a message.
 */
public abstract class AccessPointInMaintenanceWaitingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView textViewMessage;

  @NonNull
  public final AppCompatImageView viewError;

  @NonNull
  public final ProgressBar viewLoader;

  /**
   * _localFieldCount is how many observables a subclass may register; the concrete binding passes
   * 0 because this screen observes nothing.
   */
  protected AccessPointInMaintenanceWaitingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView textViewMessage, AppCompatImageView viewError, ProgressBar viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMessage = textViewMessage;
    this.viewError = viewError;
    this.viewLoader = viewLoader;
  }

  @NonNull
  public static AccessPointInMaintenanceWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater: when attachToRoot is true the new views are added to root, otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInMaintenanceWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointInMaintenanceWaitingFragmentBinding>inflateInternal(inflater, R.layout.access_point_in_maintenance_waiting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointInMaintenanceWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInMaintenanceWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<AccessPointInMaintenanceWaitingFragmentBinding>inflateInternal(inflater, R.layout.access_point_in_maintenance_waiting_fragment, null, false, component);
  }

  public static AccessPointInMaintenanceWaitingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointInMaintenanceWaitingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout; the root of a different binding
    // layout yields another binding class and the cast throws ClassCastException.
    return (AccessPointInMaintenanceWaitingFragmentBinding)bind(component, view, R.layout.access_point_in_maintenance_waiting_fragment);
  }
}
