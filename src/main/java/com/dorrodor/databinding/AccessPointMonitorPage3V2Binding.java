/*
 * Declares the page-3 binding that holds six area bindings and a view model, with static entry
 * points that inflate or attach the page layout through the data binding library. A subclass
 * supplies setViewModel.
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
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2;

public abstract class AccessPointMonitorPage3V2Binding extends ViewDataBinding {
  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea10;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea11;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea12;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea7;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea8;

  @NonNull
  public final AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea9;

  /**
   * Written by the subclass in setViewModel. getViewModel returns it as stored, so it is null
   * until a view model is set.
   */
  @Bindable
  protected AccessPointMonitorViewModelV2 mViewModel;

  /**
   * The six area bindings are stored in the order the parameters give them. A subclass must pass
   * them in that order.
   */
  protected AccessPointMonitorPage3V2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea10,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea11,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea12,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea7,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea8,
      AccessPointMonitorAreaWithRecyclerViewV2Binding viewArea9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewArea10 = viewArea10;
    this.viewArea11 = viewArea11;
    this.viewArea12 = viewArea12;
    this.viewArea7 = viewArea7;
    this.viewArea8 = viewArea8;
    this.viewArea9 = viewArea9;
  }

  public abstract void setViewModel(@Nullable AccessPointMonitorViewModelV2 viewModel);

  @Nullable
  public AccessPointMonitorViewModelV2 getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component. This overload inflates into root and attaches only
   * when attachToRoot is true.
   */
  @NonNull
  public static AccessPointMonitorPage3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorPage3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the page layout and returns the binding the data binding library
    // creates for it.
    return ViewDataBinding.<AccessPointMonitorPage3V2Binding>inflateInternal(inflater, R.layout.access_point_monitor_page_3_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorPage3V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorPage3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AccessPointMonitorPage3V2Binding>inflateInternal(inflater, R.layout.access_point_monitor_page_3_v2, null, false, component);
  }

  public static AccessPointMonitorPage3V2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointMonitorPage3V2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the page layout. The cast expects the binding that the library makes
    // for that layout.
    return (AccessPointMonitorPage3V2Binding)bind(component, view, R.layout.access_point_monitor_page_3_v2);
  }
}
