/*
 * Holds typed references to the views of the available-firmwares screen and offers static ways to
 * create them. The inflate methods build the views from
 * R.layout.access_point_available_firmwares_fragment, and the bind methods attach to a view that
 * already exists. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those hand the
 * layout id to ViewDataBinding. The concrete subclass gives the view references to the constructor
 * and implements setViewModel, which stores the model in mViewModel so getViewModel can return it.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel;

/**
 * Abstract, so only the implementing subclass can be created; every public view field is final and
 * marked non-null, and each is fixed once in the constructor.
 */
public abstract class AccessPointAvailableFirmwaresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonUpdateAll;

  @NonNull
  public final EmptyCollectionView emptyCollection;

  /**
   * The three notification fields are child bindings of included layouts, not plain views, so
   * their own views and view models are reached through them.
   */
  @NonNull
  public final NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint;

  @NonNull
  public final NotificationAccessPointFirmwarePlannedUpdateInstallerBinding layoutAccessPointFirmwarePlannedUpdate;

  @NonNull
  public final NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AccessPointNotReachableWarningView textViewMessageNotReachable;

  @Bindable
  protected AccessPointAvailableFirmwaresViewModel mViewModel;

  protected AccessPointAvailableFirmwaresFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonUpdateAll, EmptyCollectionView emptyCollection,
      NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint,
      NotificationAccessPointFirmwarePlannedUpdateInstallerBinding layoutAccessPointFirmwarePlannedUpdate,
      NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance,
      LinearLayout layoutHeader, RecyclerView recyclerView,
      AccessPointNotReachableWarningView textViewMessageNotReachable) {
    // _localFieldCount tells the base class how many observable slots the subclass will register;
    // the subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateAll = buttonUpdateAll;
    this.emptyCollection = emptyCollection;
    this.layoutAccessPointFirmwareDownloadAccessPoint = layoutAccessPointFirmwareDownloadAccessPoint;
    this.layoutAccessPointFirmwarePlannedUpdate = layoutAccessPointFirmwarePlannedUpdate;
    this.layoutAccessPointInMaintenance = layoutAccessPointInMaintenance;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
  }

  public abstract void setViewModel(AccessPointAvailableFirmwaresViewModel viewModel);

  public AccessPointAvailableFirmwaresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointAvailableFirmwaresFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointAvailableFirmwaresFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the new views; a null root
    // gives them none from a parent.
    return ViewDataBinding.<AccessPointAvailableFirmwaresFragmentBinding>inflateInternal(inflater, R.layout.access_point_available_firmwares_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointAvailableFirmwaresFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointAvailableFirmwaresFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add the root view
    // to a hierarchy itself.
    return ViewDataBinding.<AccessPointAvailableFirmwaresFragmentBinding>inflateInternal(inflater, R.layout.access_point_available_firmwares_fragment, null, false, component);
  }

  public static AccessPointAvailableFirmwaresFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointAvailableFirmwaresFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist under view rather than inflating new ones; the cast assumes
    // view was inflated from this layout.
    return (AccessPointAvailableFirmwaresFragmentBinding)bind(component, view, R.layout.access_point_available_firmwares_fragment);
  }
}
