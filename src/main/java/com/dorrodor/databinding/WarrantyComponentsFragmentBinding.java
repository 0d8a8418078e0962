/*
 * Declares the binding for the components screen of the warranty editor: a checkbox for selecting
 * everything, a frame that hosts a child view, and a bindable EditWarrantyViewModel property.
 * setViewModel is abstract and implemented by the generated subclass. The static inflate and bind
 * overloads all lead to the library's inflateInternal or bind for layout
 * warranty_components_fragment, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel;

/**
 * Callers hold this abstract type while the library creates the concrete subclass for the layout.
 */
public abstract class WarrantyComponentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final AppCompatCheckBox selectAllButton;

  /**
   * Holds the last view model given to setViewModel and may be null; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected EditWarrantyViewModel mViewModel;

  /**
   * Only stores the two views the subclass found in the layout, after the library base is
   * initialized.
   */
  protected WarrantyComponentsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childContainer, AppCompatCheckBox selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.selectAllButton = selectAllButton;
  }

  public EditWarrantyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditWarrantyViewModel viewModel);

  @NonNull
  public static WarrantyComponentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyComponentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<WarrantyComponentsFragmentBinding>inflateInternal(inflater, R.layout.warranty_components_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyComponentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyComponentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<WarrantyComponentsFragmentBinding>inflateInternal(inflater, R.layout.warranty_components_fragment, null, false, component);
  }

  public static WarrantyComponentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyComponentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when one exists, or else creates one for this
    // layout.
    return (WarrantyComponentsFragmentBinding)bind(component, view, R.layout.warranty_components_fragment);
  }
}
