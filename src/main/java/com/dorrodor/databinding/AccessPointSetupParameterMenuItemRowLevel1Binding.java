/*
 * Declares the abstract binding for a level 1 menu row: a RelativeLayout button, an ImageView and
 * an SCTextView, plus three bindable values (selected state, label and icon). The concrete
 * subclass implements the three setters and turns the values into the row's background,
 * clickability, image and text. Static inflate and bind helpers create an instance from the
 * access_point_setup_parameter_menu_item_row_level_1 layout or attach to an existing view, with
 * the overloads without a component forwarding DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class AccessPointSetupParameterMenuItemRowLevel1Binding extends ViewDataBinding {
  /**
   * The clickable row container; the subclass sets its background and clickable state from
   * mIsSelected.
   */
  public final RelativeLayout button;

  public final ImageView imageView;

  public final SCTextView textViewMenuItemDescription;

  /**
   * Defaults to false, so a row starts unselected until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Text for textViewMenuItemDescription; null until setLabel is called.
   */
  @Bindable
  protected String mLabel;

  /**
   * Drawable shown in imageView; null until setIcon is called.
   */
  @Bindable
  protected Drawable mIcon;

  protected AccessPointSetupParameterMenuItemRowLevel1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout button, ImageView imageView,
      SCTextView textViewMenuItemDescription) {
    // The base constructor runs first; the three view fields are set afterwards and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textViewMenuItemDescription = textViewMenuItemDescription;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setLabel(String Label);

  public String getLabel() {
    return mLabel;
  }

  /**
   * Getters return the stored field and do not read from the views.
   */
  public abstract void setIcon(Drawable Icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public static AccessPointSetupParameterMenuItemRowLevel1Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterMenuItemRowLevel1Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (AccessPointSetupParameterMenuItemRowLevel1Binding)ViewDataBinding.<AccessPointSetupParameterMenuItemRowLevel1Binding>inflateInternal(inflater, R.layout.access_point_setup_parameter_menu_item_row_level_1, root, attachToRoot, bindingComponent);
  }

  public static AccessPointSetupParameterMenuItemRowLevel1Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterMenuItemRowLevel1Binding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the row has no parent layout params.
    return (AccessPointSetupParameterMenuItemRowLevel1Binding)ViewDataBinding.<AccessPointSetupParameterMenuItemRowLevel1Binding>inflateInternal(inflater, R.layout.access_point_setup_parameter_menu_item_row_level_1, null, false, bindingComponent);
  }

  public static AccessPointSetupParameterMenuItemRowLevel1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterMenuItemRowLevel1Binding bind(View view,
      Object bindingComponent) {
    // The view must come from the level 1 row layout for the cast to hold.
    return (AccessPointSetupParameterMenuItemRowLevel1Binding)bind(bindingComponent, view, R.layout.access_point_setup_parameter_menu_item_row_level_1);
  }
}
