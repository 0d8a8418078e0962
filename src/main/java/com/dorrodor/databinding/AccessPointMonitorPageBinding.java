/*
 * Declares the data-binding class for the access_point_monitor_page layout, with one bindable view
 * model slot. The static inflate and bind methods build an instance, and a subclass supplies
 * setViewModel. The two-argument inflate, the four-argument inflate and the single-argument bind
 * fill in DataBindingUtil's default component and then call their deprecated overloads, which take
 * an explicit component.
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
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorPageBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setViewModel stored last; it is null until something is set.
   */
  @Bindable
  protected AccessPointMonitorViewModel mViewModel;

  protected AccessPointMonitorPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide whether storing the view model also marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);

  @Nullable
  public AccessPointMonitorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointMonitorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root is not added to any
    // view group and the caller must place it.
    return ViewDataBinding.<AccessPointMonitorPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_page, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go straight through; the parent can supply layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<AccessPointMonitorPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_page, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from access_point_monitor_page, so that the
    // base bind returns a binding of this type.
    return (AccessPointMonitorPageBinding)bind(component, view, R.layout.access_point_monitor_page);
  }
}
