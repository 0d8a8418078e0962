/*
 * Abstract binding for the menu_item_row layout. It exposes the row's LinearLayout and description
 * text view as final fields and holds one bindable SCMenuItemLeftViewModel. The static inflate and
 * bind factories all resolve to R.layout.menu_item_row. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and stores the model
 * in mViewModel, which getViewModel returns.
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

public abstract class MenuItemRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final SCTextView textViewMenuItemDescription;

  /**
   * The subclass's setViewModel sets this field, and getViewModel returns it unchanged, so it is
   * null until a model is supplied.
   */
  @Bindable
  protected SCMenuItemLeftViewModel mViewModel;

  /**
   * Both views are handed in already cast by the subclass, which finds them in the inflated tree;
   * they are fixed for the life of the binding.
   */
  protected MenuItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static MenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<MenuItemRowBinding>inflateInternal(inflater, R.layout.menu_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates a detached row with no parent layout
    // parameters applied.
    return ViewDataBinding.<MenuItemRowBinding>inflateInternal(inflater, R.layout.menu_item_row, null, false, component);
  }

  @NonNull
  public static MenuItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a menu_item_row layout.
    return (MenuItemRowBinding)bind(component, view, R.layout.menu_item_row);
  }
}
