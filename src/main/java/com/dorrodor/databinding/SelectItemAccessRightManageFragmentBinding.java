/*
 * Exposes the select_item_access_right_manage_fragment layout: a list container, the binding of an
 * included navigation header, and a bindable header view model that subclasses set through the
 * abstract setter. The getter only returns the stored model. Static inflate and bind methods
 * create or wrap the layout; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.select_item_access_right_manage_fragment.
 * All view fields are set once in the constructor and never reassigned.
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
 * Binding for the select_item_access_right_manage_fragment layout: navigation header over the list.
 */
public abstract class SelectItemAccessRightManageFragmentBinding extends ViewDataBinding {
  /**
   * Holder view for the list; the binding leaves it empty.
   */
  @NonNull
  public final FrameLayout listContainer;

  /**
   * Binding of the included navigation header layout, kept apart so that its views and model can
   * be reached through it.
   */
  @NonNull
  public final AccessRightNavigationHeaderBinding navigationHeader;

  /**
   * The header model as last set through the subclass setter; it is null until set, and null is a
   * valid value.
   */
  @Bindable
  protected AccessRightNavigationHeaderViewModel mHeaderNavigationViewModel;

  /**
   * The local field count goes to ViewDataBinding, which tracks that many observed fields.
   */
  protected SelectItemAccessRightManageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout listContainer, AccessRightNavigationHeaderBinding navigationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.navigationHeader = navigationHeader;
  }

  /**
   * Subclasses must store the model in mHeaderNavigationViewModel, because the getter reads that
   * field.
   */
  public abstract void setHeaderNavigationViewModel(@Nullable AccessRightNavigationHeaderViewModel headerNavigationViewModel);

  @Nullable
  public AccessRightNavigationHeaderViewModel getHeaderNavigationViewModel() {
    // Returns the stored field as it is, whether or not the header has been rebound with it yet.
    return mHeaderNavigationViewModel;
  }

  @NonNull
  public static SelectItemAccessRightManageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is not null and attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemAccessRightManageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed to inflateInternal unchanged.
    return ViewDataBinding.<SelectItemAccessRightManageFragmentBinding>inflateInternal(inflater, R.layout.select_item_access_right_manage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemAccessRightManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemAccessRightManageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectItemAccessRightManageFragmentBinding>inflateInternal(inflater, R.layout.select_item_access_right_manage_fragment, null, false, component);
  }

  public static SelectItemAccessRightManageFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemAccessRightManageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from select_item_access_right_manage_fragment.
    return (SelectItemAccessRightManageFragmentBinding)bind(component, view, R.layout.select_item_access_right_manage_fragment);
  }
}
