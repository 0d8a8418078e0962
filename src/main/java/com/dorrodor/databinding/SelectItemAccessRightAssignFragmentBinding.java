/*
 * Exposes the select_item_access_right_assign_fragment layout: a list container, plus the binding
 * of an included navigation header, plus a bindable header view model. The subclass implements
 * setHeaderNavigationViewModel and passes the model down to navigationHeader when it binds, while
 * the getter only returns the last stored value. Static inflate and bind methods create or wrap
 * the layout; the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel;

/**
 * Binding for the select_item_access_right_assign_fragment layout: navigation header over the list.
 */
public abstract class SelectItemAccessRightAssignFragmentBinding extends ViewDataBinding {
  /**
   * Holder view; nothing is put into it by the binding itself.
   */
  @NonNull
  public final FrameLayout listContainer;

  /**
   * Binding of the included header layout; SelectItemAccessRightAssignFragmentBindingImpl
   * registers it as a contained binding and forwards invalidation, lifecycle owner and view model
   * to it.
   */
  @NonNull
  public final AccessRightNavigationHeaderBinding navigationHeader;

  /**
   * Last model set through setHeaderNavigationViewModel; it stays null until a model is set, and
   * null is passed on to the header as it is.
   */
  @Bindable
  protected AccessRightNavigationHeaderViewModel mHeaderNavigationViewModel;

  /**
   * SelectItemAccessRightAssignFragmentBindingImpl passes 0 as the local field count, because the
   * model is pushed to the header, not observed field by field.
   */
  protected SelectItemAccessRightAssignFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout listContainer, AccessRightNavigationHeaderBinding navigationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.navigationHeader = navigationHeader;
  }

  /**
   * In SelectItemAccessRightAssignFragmentBindingImpl this stores the model, marks the binding
   * dirty and schedules the pass that hands it to navigationHeader.
   */
  public abstract void setHeaderNavigationViewModel(@Nullable AccessRightNavigationHeaderViewModel headerNavigationViewModel);

  @Nullable
  public AccessRightNavigationHeaderViewModel getHeaderNavigationViewModel() {
    // Returns the stored field as it is, even before that model has reached the header.
    return mHeaderNavigationViewModel;
  }

  @NonNull
  public static SelectItemAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout params and the view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectItemAccessRightAssignFragmentBinding>inflateInternal(inflater, R.layout.select_item_access_right_assign_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectItemAccessRightAssignFragmentBinding>inflateInternal(inflater, R.layout.select_item_access_right_assign_fragment, null, false, component);
  }

  public static SelectItemAccessRightAssignFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemAccessRightAssignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from select_item_access_right_assign_fragment.
    return (SelectItemAccessRightAssignFragmentBinding)bind(component, view, R.layout.select_item_access_right_assign_fragment);
  }
}
