/*
 * Typed holder for the maintenace_report_history_fragment layout. It exposes the empty-state view,
 * the list and its swipe-refresh container, and keeps the MaintenanceReportHistoryViewModel that
 * the bound views read. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete binding. setViewModel is left to that subclass, which stores into
 * mViewModel and schedules the rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel;

public abstract class MaintenaceReportHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EmptyCollectionView emptyCollection;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected MaintenanceReportHistoryViewModel mViewModel;

  protected MaintenaceReportHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyCollectionView emptyCollection, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MaintenanceReportHistoryViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public MaintenanceReportHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning, and the default component is used.
   */
  @NonNull
  public static MaintenaceReportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenaceReportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintenaceReportHistoryFragmentBinding>inflateInternal(inflater, R.layout.maintenace_report_history_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MaintenaceReportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenaceReportHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintenaceReportHistoryFragmentBinding>inflateInternal(inflater, R.layout.maintenace_report_history_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating one, using the default
   * component.
   */
  public static MaintenaceReportHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenaceReportHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MaintenaceReportHistoryFragmentBinding)bind(component, view, R.layout.maintenace_report_history_fragment);
  }
}
