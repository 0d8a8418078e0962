package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.SelectDeviceCardViewModel;

/**
 * Base binding for select_device_view. It exposes viewSeparator and holds a
 * SelectDeviceCardViewModel; the concrete binding implements setViewModel.
 */
public abstract class SelectDeviceViewBinding extends ViewDataBinding {
  public final View viewSeparator;

  @Bindable
  protected SelectDeviceCardViewModel mViewModel;

  protected SelectDeviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(SelectDeviceCardViewModel viewModel);

  public SelectDeviceCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  public static SelectDeviceViewBinding inflate(LayoutInflater inflater,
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
  public static SelectDeviceViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (SelectDeviceViewBinding)ViewDataBinding.<SelectDeviceViewBinding>inflateInternal(inflater, R.layout.select_device_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container.
   */
  public static SelectDeviceViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Please use {@link #inflate(LayoutInflater)}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated binding object.
   */
  @Deprecated
  public static SelectDeviceViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SelectDeviceViewBinding)ViewDataBinding.<SelectDeviceViewBinding>inflateInternal(inflater, R.layout.select_device_view, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from select_device_view, using the default component.
   */
  public static SelectDeviceViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Please use {@link #bind(View)}.
   *
   * @param view The view to bind to.
   * @return The bound binding object.
   */
  @Deprecated
  public static SelectDeviceViewBinding bind(View view, Object bindingComponent) {
    return (SelectDeviceViewBinding)bind(bindingComponent, view, R.layout.select_device_view);
  }
}
