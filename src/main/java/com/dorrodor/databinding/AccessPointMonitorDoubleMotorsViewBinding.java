/*
 * Declares the binding for the double motors monitor view. It exposes two progress images and a
 * separator, keeps a view model slot, and provides static factories that inflate the layout or
 * bind an existing view. Each factory ends in the androidx ViewDataBinding helpers with the same
 * layout resource, and a concrete subclass supplies setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public abstract class AccessPointMonitorDoubleMotorsViewBinding extends ViewDataBinding {

  /**
   * Both progress images and the separator are final and assigned once in the constructor, so they
   * stay fixed for the life of the binding.
   */
  public final AppCompatImageView imageViewProgress1;

  public final AppCompatImageView imageViewProgress2;

  public final View viewSeparator;

  /**
   * Holds the model last given to setViewModel. getViewModel returns it unchanged, and it is null
   * until it is set.
   */
  @Bindable
  protected AccessPointMonitorViewModel mViewModel;

  protected AccessPointMonitorDoubleMotorsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewProgress1, AppCompatImageView imageViewProgress2,
      View viewSeparator) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProgress1 = imageViewProgress1;
    this.imageViewProgress2 = imageViewProgress2;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable AccessPointMonitorViewModel viewModel);

  @Nullable
  public AccessPointMonitorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointMonitorDoubleMotorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root, so
    // root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorDoubleMotorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointMonitorDoubleMotorsViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_double_motors_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMonitorDoubleMotorsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorDoubleMotorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<AccessPointMonitorDoubleMotorsViewBinding>inflateInternal(inflater, R.layout.access_point_monitor_double_motors_view, null, false, component);
  }

  @NonNull
  public static AccessPointMonitorDoubleMotorsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointMonitorDoubleMotorsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast relies on that layout id.
    return (AccessPointMonitorDoubleMotorsViewBinding)bind(component, view, R.layout.access_point_monitor_double_motors_view);
  }
}
