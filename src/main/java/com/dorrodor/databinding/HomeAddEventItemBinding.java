/*
 * Abstract binding for the home_add_event_item layout that holds one view model and no view
 * fields. A concrete subclass supplies setHomeViewModel, and the getter reads back the field that
 * setter writes. The static inflate and bind overloads reach the library with
 * R.layout.home_add_event_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.dorrodor.R;
import com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel;

/**
 * Binding for the home_add_event_item layout.
 */
public abstract class HomeAddEventItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeForInstallerViewModel mHomeViewModel;

  /**
   * Takes only the component, the root and the observed-field count, because no views of this
   * layout are exposed.
   */
  protected HomeAddEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; what happens to the views then depends on the subclass.
   */
  public abstract void setHomeViewModel(@Nullable HomeForInstallerViewModel homeViewModel);

  @Nullable
  public HomeForInstallerViewModel getHomeViewModel() {
    // Returns null if no view model has been set yet.
    return mHomeViewModel;
  }

  @NonNull
  public static HomeAddEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAddEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<HomeAddEventItemBinding>inflateInternal(inflater, R.layout.home_add_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAddEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAddEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<HomeAddEventItemBinding>inflateInternal(inflater, R.layout.home_add_event_item, null, false, component);
  }

  public static HomeAddEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAddEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_add_event_item layout for the cast to hold.
    return (HomeAddEventItemBinding)bind(component, view, R.layout.home_add_event_item);
  }
}
