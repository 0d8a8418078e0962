/*
 * Holds the binding for the maintenance report details screen. It exposes a LinearLayout, an
 * included waiting-loader binding, a RelativeLayout at the root and a RecyclerView, along with a
 * bindable MaintenanceReportDetailsViewModel. Callers get an instance from inflate or bind and
 * then call setViewModel. The concrete subclass observes that model and updates the header values
 * and the visibility of the list and its empty state.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel;

/**
 * Public view fields let the owning screen reach the list, the container and the included loader
 * directly, without looking them up by id.
 */
public abstract class MaintenanceReportDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerInfo;

  /**
   * A whole nested binding rather than a view. Its invalidation, lifecycle owner and binding
   * passes are forwarded by the concrete subclass.
   */
  @NonNull
  public final AccessPointInMaintenanceWaitingFragmentBinding customLoaderView;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept in the base class so that getViewModel works on any concrete subclass. It is written only
   * through setViewModel.
   */
  @Bindable
  protected MaintenanceReportDetailsViewModel mViewModel;

  protected MaintenanceReportDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerInfo,
      AccessPointInMaintenanceWaitingFragmentBinding customLoaderView, RelativeLayout layoutIcon,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfo = containerInfo;
    this.customLoaderView = customLoaderView;
    this.layoutIcon = layoutIcon;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation also registers the model for change notifications, so later property
   * changes on it trigger rebinds without another call.
   */
  public abstract void setViewModel(@Nullable MaintenanceReportDetailsViewModel viewModel);

  @Nullable
  public MaintenanceReportDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MaintenanceReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this path and the deprecated overload
    // produce the same result when that component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this screen's layout resource and casts the result. Attaching to root follows the
    // attachToRoot flag.
    return ViewDataBinding.<MaintenanceReportDetailsFragmentBinding>inflateInternal(inflater, R.layout.maintenance_report_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<MaintenanceReportDetailsFragmentBinding>inflateInternal(inflater, R.layout.maintenance_report_details_fragment, null, false, component);
  }

  public static MaintenanceReportDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceReportDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, and fails if the view belongs to
    // another layout.
    return (MaintenanceReportDetailsFragmentBinding)bind(component, view, R.layout.maintenance_report_details_fragment);
  }
}
