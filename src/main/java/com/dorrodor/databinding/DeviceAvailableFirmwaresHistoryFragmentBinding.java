/*
 * Abstract binding for the device_available_firmwares_history_fragment layout. It exposes an
 * empty-state image and text, a RecyclerView and a SwipeRefreshLayout as final fields, plus a
 * bindable DeviceAvailableFirmwaresViewModel. The subclass supplies setViewModel, which sets
 * mViewModel, the field that getViewModel returns. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the layout id, passing DataBindingUtil's default
 * component unless a component is given.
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
import com.dorrodor.edititem.device.firmware.DeviceAvailableFirmwaresViewModel;

public abstract class DeviceAvailableFirmwaresHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ReColorImageView imageViewEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SCTextView textViewEmpty;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected DeviceAvailableFirmwaresViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped view array; this class never looks views up
   * itself.
   */
  protected DeviceAvailableFirmwaresHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReColorImageView imageViewEmpty, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, SCTextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEmpty = imageViewEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  public abstract void setViewModel(
      @Nullable DeviceAvailableFirmwaresViewModel viewModel);

  @Nullable
  public DeviceAvailableFirmwaresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still lends its layout parameters to the inflated view, but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceAvailableFirmwaresHistoryFragmentBinding>inflateInternal(inflater, R.layout.device_available_firmwares_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAvailableFirmwaresHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<DeviceAvailableFirmwaresHistoryFragmentBinding>inflateInternal(inflater, R.layout.device_available_firmwares_history_fragment, null, false, component);
  }

  public static DeviceAvailableFirmwaresHistoryFragmentBinding bind(@NonNull View view) {
    // Use this for a view that already exists; it passes DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAvailableFirmwaresHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from
    // device_available_firmwares_history_fragment.
    return (DeviceAvailableFirmwaresHistoryFragmentBinding)bind(component, view, R.layout.device_available_firmwares_history_fragment);
  }
}
