/*
 * Declares the data-binding class for the access_point_monitor_voltage_view layout. It exposes
 * four bindable inputs: a title string resource id, a title string, a value string and a
 * visibility int. Subclasses implement the four setters, and the getters return the stored fields.
 * The static inflate and bind overloads fill in DataBindingUtil's default component and create or
 * attach a binding for this layout.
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

public abstract class AccessPointMonitorVoltageViewBinding extends ViewDataBinding {
  @Bindable
  protected int mTitleResId;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected int mVisibility;

  protected AccessPointMonitorVoltageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract so the subclass can mark its own dirty bit and request a rebind.
   */
  public abstract void setTitleResId(int titleResId);

  public int getTitleResId() {
    return mTitleResId;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(String value);

  public String getValue() {
    return mValue;
  }

  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static AccessPointMonitorVoltageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorVoltageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<AccessPointMonitorVoltageViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_voltage_view, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorVoltageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorVoltageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag pass straight through to inflateInternal.
    return ViewDataBinding.<AccessPointMonitorVoltageViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_voltage_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorVoltageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorVoltageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from access_point_monitor_voltage_view.
    return (AccessPointMonitorVoltageViewBinding)bind(component, view, R.layout.access_point_monitor_voltage_view);
  }
}
