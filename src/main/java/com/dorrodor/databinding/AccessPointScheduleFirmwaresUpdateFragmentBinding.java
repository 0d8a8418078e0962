/*
 * Declares the view handles and view-model slot for the firmware update scheduling layout, plus
 * static ways to create the binding. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart
 * asks ViewDataBinding to inflate or bind the access_point_schedule_firmwares_update_fragment
 * layout and returns the concrete subclass behind this abstract type. The view fields are set once
 * by the constructor; the view model is stored by the subclass's setViewModel and read back with
 * getViewModel.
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
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel;

public abstract class AccessPointScheduleFirmwaresUpdateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonInstall;

  @NonNull
  public final RaisedButton buttonInstallRemote;

  @NonNull
  public final LinearLayout layoutExecute;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @NonNull
  public final SCTextViewNoLineSpacing textViewProgressMessage;

  /**
   * Written by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected AccessPointAvailableFirmwaresViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observables the
   * subclass registers.
   */
  protected AccessPointScheduleFirmwaresUpdateFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RaisedButton buttonInstall,
      RaisedButton buttonInstallRemote, LinearLayout layoutExecute, RecyclerView recyclerView,
      SCTextViewNoLineSpacing textViewMessage, SCTextViewNoLineSpacing textViewProgressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInstall = buttonInstall;
    this.buttonInstallRemote = buttonInstallRemote;
    this.layoutExecute = layoutExecute;
    this.recyclerView = recyclerView;
    this.textViewMessage = textViewMessage;
    this.textViewProgressMessage = textViewProgressMessage;
  }

  public abstract void setViewModel(
      @Nullable AccessPointAvailableFirmwaresViewModel viewModel);

  @Nullable
  public AccessPointAvailableFirmwaresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointScheduleFirmwaresUpdateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointScheduleFirmwaresUpdateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointScheduleFirmwaresUpdateFragmentBinding>inflateInternal(inflater, R.layout.access_point_schedule_firmwares_update_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointScheduleFirmwaresUpdateFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointScheduleFirmwaresUpdateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<AccessPointScheduleFirmwaresUpdateFragmentBinding>inflateInternal(inflater, R.layout.access_point_schedule_firmwares_update_fragment, null, false, component);
  }

  public static AccessPointScheduleFirmwaresUpdateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointScheduleFirmwaresUpdateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from this layout rather than inflating a new one.
    return (AccessPointScheduleFirmwaresUpdateFragmentBinding)bind(component, view, R.layout.access_point_schedule_firmwares_update_fragment);
  }
}
