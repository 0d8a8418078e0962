/*
 * Declares the binding for a reusable empty-state view with a title, a details text and a
 * visibility flag, plus static factories that inflate its layout or bind an existing view.
 * Abstract setters write the values into plain fields, and the concrete subclass turns them into
 * text and visibility. The bus2easy page sets these values on its two includes.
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

public abstract class AccessPointMonitorEmptyViewBinding extends ViewDataBinding {

  /**
   * Resource ids for the two texts. Each is 0 until its setter runs, and the subclass looks it up
   * again through its localizer whenever it changes.
   */
  @Bindable
  protected int mDetailsResId;

  @Bindable
  protected int mTitleResId;

  /**
   * Boxed so it can be null. The subclass treats null like false and hides the view.
   */
  @Bindable
  protected Boolean mVisible;

  protected AccessPointMonitorEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailsResId(int detailsResId);

  public int getDetailsResId() {
    return mDetailsResId;
  }

  public abstract void setTitleResId(int titleResId);

  public int getTitleResId() {
    return mTitleResId;
  }

  /**
   * Accepts null, which is stored as given and returned by getVisible.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static AccessPointMonitorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory path ends here, or in the variant below, with the empty view layout id.
    return ViewDataBinding.<AccessPointMonitorEmptyViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorEmptyViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_empty_view, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPointMonitorEmptyViewBinding)bind(component, view, R.layout.access_point_monitor_empty_view);
  }
}
