/*
 * Declares the binding for the create-configuration form: its root LinearLayout, a
 * HeaderAndEditTextView for the name, and a bindable view model slot. The getter reads the
 * protected field directly, while setViewModel is left to the concrete subclass, which also marks
 * it dirty. Inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the layout-specific helpers.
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

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointCreateConfigurationViewModel;

public abstract class AccessPointCreateConfigurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndEditTextView editTextName;

  @NonNull
  public final LinearLayout layoutForm;

  /**
   * Written only through the subclass's setViewModel and may be null; the name-change handler
   * checks for null before using it.
   */
  @Bindable
  protected AccessPointCreateConfigurationViewModel mViewModel;

  /**
   * Stores the two views the subclass casts from binding slots 1 and 0.
   */
  protected AccessPointCreateConfigurationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndEditTextView editTextName, LinearLayout layoutForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextName = editTextName;
    this.layoutForm = layoutForm;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1, notifies and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointCreateConfigurationViewModel viewModel);

  @Nullable
  public AccessPointCreateConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointCreateConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCreateConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointCreateConfigurationFragmentBinding>inflateInternal(inflater, R.layout.access_point_create_configuration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCreateConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCreateConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AccessPointCreateConfigurationFragmentBinding>inflateInternal(inflater, R.layout.access_point_create_configuration_fragment, null, false, component);
  }

  public static AccessPointCreateConfigurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointCreateConfigurationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view; the view must come from this layout.
    return (AccessPointCreateConfigurationFragmentBinding)bind(component, view, R.layout.access_point_create_configuration_fragment);
  }
}
