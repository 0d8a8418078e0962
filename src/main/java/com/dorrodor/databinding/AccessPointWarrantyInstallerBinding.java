/*
 * Gives typed access to the views of the access_point_warranty_installer layout and holds the
 * installer access-point details view model that the layout binds to. Callers get an instance
 * through one of the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding. Then they call setViewModel, which a concrete subclass implements, so the
 * layout's expressions can read the model.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel;

public abstract class AccessPointWarrantyInstallerBinding extends ViewDataBinding {
  @NonNull
  public final CardView buttonToggleShortcuts;

  @NonNull
  public final CardView layoutShortcuts;

  /**
   * Nested binding for an included shortcut item, so its own views are reached through this object
   * rather than looked up by id.
   */
  @NonNull
  public final ShortcutItemBinding maintenanceShortcutItem;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field as it is.
   */
  @Bindable
  protected AccessPointDetailsForInstallerViewModel mViewModel;

  protected AccessPointWarrantyInstallerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView buttonToggleShortcuts, CardView layoutShortcuts,
      ShortcutItemBinding maintenanceShortcutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonToggleShortcuts = buttonToggleShortcuts;
    this.layoutShortcuts = layoutShortcuts;
    this.maintenanceShortcutItem = maintenanceShortcutItem;
  }

  public abstract void setViewModel(
      @Nullable AccessPointDetailsForInstallerViewModel viewModel);

  @Nullable
  public AccessPointDetailsForInstallerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointWarrantyInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointWarrantyInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<AccessPointWarrantyInstallerBinding>inflateInternal(inflater, R.layout.access_point_warranty_installer, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointWarrantyInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointWarrantyInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<AccessPointWarrantyInstallerBinding>inflateInternal(inflater, R.layout.access_point_warranty_installer, null, false, component);
  }

  @NonNull
  public static AccessPointWarrantyInstallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointWarrantyInstallerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id ties the view to this binding type.
    return (AccessPointWarrantyInstallerBinding)bind(component, view, R.layout.access_point_warranty_installer);
  }
}
