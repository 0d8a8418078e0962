/*
 * Public base for the right-hand group row binding, exposing the bottom divider, the description
 * text view and the bindable SCMenuItemRightViewModel. Its static inflate and bind helpers pass
 * the menu_item_group_right layout to the library. They fill in DataBindingUtil's default
 * component where the caller gives none. setViewModel is left to the concrete subclass.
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
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel;

public abstract class MenuItemGroupRightBinding extends ViewDataBinding {
  /**
   * The divider is typed as a plain View.
   */
  @NonNull
  public final View adapterDividerBottom;

  @NonNull
  public final SCTextView textViewMenuItemDescription;

  /**
   * Model last set through setViewModel; null until then, and returned unchanged by getViewModel.
   */
  @Bindable
  protected SCMenuItemRightViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will use.
   */
  protected MenuItemGroupRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adapterDividerBottom, SCTextView textViewMenuItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterDividerBottom = adapterDividerBottom;
    this.textViewMenuItemDescription = textViewMenuItemDescription;
  }

  public abstract void setViewModel(@Nullable SCMenuItemRightViewModel viewModel);

  @Nullable
  public SCMenuItemRightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuItemGroupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemGroupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemGroupRightBinding>inflateInternal(inflater, R.layout.menu_item_group_right, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemGroupRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemGroupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<MenuItemGroupRightBinding>inflateInternal(inflater, R.layout.menu_item_group_right, null, false, component);
  }

  @NonNull
  public static MenuItemGroupRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemGroupRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from menu_item_group_right; the library's result is cast to
    // this type.
    return (MenuItemGroupRightBinding)bind(component, view, R.layout.menu_item_group_right);
  }
}
