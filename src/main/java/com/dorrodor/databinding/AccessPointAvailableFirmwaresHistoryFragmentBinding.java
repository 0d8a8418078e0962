/*
 * Holds typed references to the views of the firmware history screen: its empty-state image and
 * text, its pull-to-refresh container and its list. Static inflate overloads create the views from
 * R.layout.access_point_available_firmwares_history_fragment, and bind overloads attach to views
 * that already exist. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The concrete subclass implements setViewModel and
 * stores the model in mViewModel, which getViewModel reads back.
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
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel;

/**
 * Driven by the same AccessPointAvailableFirmwaresViewModel type as the available-firmwares
 * screen.
 */
public abstract class AccessPointAvailableFirmwaresHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ReColorImageView imageViewEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SCTextView textViewEmpty;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected AccessPointAvailableFirmwaresViewModel mViewModel;

  protected AccessPointAvailableFirmwaresHistoryFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ReColorImageView imageViewEmpty, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, SCTextView textViewEmpty) {
    // The subclass passes a local field count of 1, the one observable slot used for the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEmpty = imageViewEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  public abstract void setViewModel(AccessPointAvailableFirmwaresViewModel viewModel);

  public AccessPointAvailableFirmwaresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root, or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<AccessPointAvailableFirmwaresHistoryFragmentBinding>inflateInternal(inflater, R.layout.access_point_available_firmwares_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned views are detached until the caller adds them.
    return ViewDataBinding.<AccessPointAvailableFirmwaresHistoryFragmentBinding>inflateInternal(inflater, R.layout.access_point_available_firmwares_history_fragment, null, false, component);
  }

  public static AccessPointAvailableFirmwaresHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointAvailableFirmwaresHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (AccessPointAvailableFirmwaresHistoryFragmentBinding)bind(component, view, R.layout.access_point_available_firmwares_history_fragment);
  }
}
