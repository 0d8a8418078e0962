package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Base binding for select_device_fragment. It exposes the views that have ids and holds the view
 * model; the concrete binding implements setViewModel.
 */
public abstract class SelectDeviceFragmentBinding extends ViewDataBinding {
  public final EmptyCollectionView emptyCollection;

  public final LinearLayout layoutBluetoothSwitch;

  public final RecyclerView recyclerView;

  public final SwitchCompat switchBluetooth;

  public final SCTextView textViewBluetooth;

  @Bindable
  protected SelectDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected SelectDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyCollectionView emptyCollection, LinearLayout layoutBluetoothSwitch,
      RecyclerView recyclerView, SwitchCompat switchBluetooth, SCTextView textViewBluetooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.layoutBluetoothSwitch = layoutBluetoothSwitch;
    this.recyclerView = recyclerView;
    this.switchBluetooth = switchBluetooth;
    this.textViewBluetooth = textViewBluetooth;
  }

  public abstract void setViewModel(SelectDeviceViewModel viewModel);

  public SelectDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  public static SelectDeviceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root A view that may be the parent of the new view.
   * @param attachToRoot If true, attaches this view to the root.
   * @return The inflated binding object.
   */
  @Deprecated
  public static SelectDeviceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (SelectDeviceFragmentBinding)ViewDataBinding.<SelectDeviceFragmentBinding>inflateInternal(inflater, R.layout.select_device_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach. The caller adds the root view, and the root's
   * layout params are not resolved against a parent.
   */
  public static SelectDeviceFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Please use {@link #inflate(LayoutInflater)}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated binding object.
   */
  @Deprecated
  public static SelectDeviceFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SelectDeviceFragmentBinding)ViewDataBinding.<SelectDeviceFragmentBinding>inflateInternal(inflater, R.layout.select_device_fragment, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from select_device_fragment, using the default component.
   */
  public static SelectDeviceFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Please use {@link #bind(View)}.
   *
   * @param view The view to bind to.
   * @return The bound binding object.
   */
  @Deprecated
  public static SelectDeviceFragmentBinding bind(View view,
      Object bindingComponent) {
    return (SelectDeviceFragmentBinding)bind(bindingComponent, view, R.layout.select_device_fragment);
  }
}
