/*
 * Public face of the group row binding: it exposes the root LinearLayout as button, the
 * description text view and the bindable SCMenuItemLeftViewModel. Every static inflate and bind
 * method passes the menu_item_group layout to the library. The overloads without a component use
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel.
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
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel;

public abstract class MenuItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final SCTextView textViewMenuItemDescription;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, and it is null
   * until one is set.
   */
  @Bindable
  protected SCMenuItemLeftViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected MenuItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, SCTextView textViewMenuItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textViewMenuItemDescription = textViewMenuItemDescription;
  }

  public abstract void setViewModel(@Nullable SCMenuItemLeftViewModel viewModel);

  @Nullable
  public SCMenuItemLeftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static MenuItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemGroupBinding>inflateInternal(inflater, R.layout.menu_item_group, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and never attaches the view.
    return ViewDataBinding.<MenuItemGroupBinding>inflateInternal(inflater, R.layout.menu_item_group, null, false, component);
  }

  @NonNull
  public static MenuItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from menu_item_group; the library's result is cast to this
    // type.
    return (MenuItemGroupBinding)bind(component, view, R.layout.menu_item_group);
  }
}
