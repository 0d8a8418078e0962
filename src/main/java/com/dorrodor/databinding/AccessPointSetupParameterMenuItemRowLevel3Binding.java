/*
 * Declares the abstract binding for a level 3 menu row: a RelativeLayout button and an SCTextView
 * label, plus bindable selected state and label, with no icon view. The concrete subclass
 * implements setIsSelected and setLabel and applies them to the views. Static inflate and bind
 * helpers create the row from the access_point_setup_parameter_menu_item_row_level_3 layout or
 * attach to an existing view, with the overloads without a component passing DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class AccessPointSetupParameterMenuItemRowLevel3Binding extends ViewDataBinding {
  /**
   * The row container; the subclass drives its state from mIsSelected.
   */
  public final RelativeLayout button;

  public final SCTextView textViewMenuItemDescription;

  /**
   * Defaults to false, so a new row is unselected until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Text for textViewMenuItemDescription; null until setLabel is called.
   */
  @Bindable
  protected String mLabel;

  protected AccessPointSetupParameterMenuItemRowLevel3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout button, SCTextView textViewMenuItemDescription) {
    // The view fields are assigned after the base constructor and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textViewMenuItemDescription = textViewMenuItemDescription;
  }

  /**
   * Implementations store the value and schedule a rebind so the views follow it.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setLabel(String Label);

  public String getLabel() {
    return mLabel;
  }

  public static AccessPointSetupParameterMenuItemRowLevel3Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterMenuItemRowLevel3Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (AccessPointSetupParameterMenuItemRowLevel3Binding)ViewDataBinding.<AccessPointSetupParameterMenuItemRowLevel3Binding>inflateInternal(inflater, R.layout.access_point_setup_parameter_menu_item_row_level_3, root, attachToRoot, bindingComponent);
  }

  public static AccessPointSetupParameterMenuItemRowLevel3Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterMenuItemRowLevel3Binding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // A null parent and no attachment give a detached row without parent layout params.
    return (AccessPointSetupParameterMenuItemRowLevel3Binding)ViewDataBinding.<AccessPointSetupParameterMenuItemRowLevel3Binding>inflateInternal(inflater, R.layout.access_point_setup_parameter_menu_item_row_level_3, null, false, bindingComponent);
  }

  public static AccessPointSetupParameterMenuItemRowLevel3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterMenuItemRowLevel3Binding bind(View view,
      Object bindingComponent) {
    // The view must come from the level 3 row layout for the cast to this type to hold.
    return (AccessPointSetupParameterMenuItemRowLevel3Binding)bind(bindingComponent, view, R.layout.access_point_setup_parameter_menu_item_row_level_3);
  }
}
