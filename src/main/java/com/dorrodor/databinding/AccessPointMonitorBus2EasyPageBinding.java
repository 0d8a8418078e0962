/*
 * Declares the binding for the bus2easy monitor page layout. It holds the page's RecyclerView and
 * a view model slot, and offers static factories that either inflate the layout or bind a view
 * that is already inflated. Every factory ends in the androidx ViewDataBinding helpers with this
 * page's layout resource, so the concrete subclass does the view lookup and the updates. Callers
 * then hand over a view model through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorBus2EasyPageBinding extends ViewDataBinding {

  /**
   * Public and final, so code outside the binding can configure the list directly. Nothing in this
   * binding sets its adapter.
   */
  public final RecyclerView recyclerViewBus2Easy;

  @Bindable
  protected AccessPointMonitorViewModel mViewModel;

  protected AccessPointMonitorBus2EasyPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewBus2Easy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBus2Easy = recyclerViewBus2Easy;
  }

  public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);

  @Nullable
  public AccessPointMonitorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointMonitorBus2EasyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points forward to the deprecated overloads with the library's
    // default component, so the layout resource is named in only two places.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorBus2EasyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorBus2EasyPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_bus_2_easy_page, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorBus2EasyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorBus2EasyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorBus2EasyPageBinding>inflateInternal(inflater, R.layout.access_point_monitor_bus_2_easy_page, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorBus2EasyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorBus2EasyPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this page's layout id, so the cast holds only for a
    // view inflated from that layout.
    return (AccessPointMonitorBus2EasyPageBinding)bind(component, view, R.layout.access_point_monitor_bus_2_easy_page);
  }
}
