/*
 * Typed handle for the access point edit fragment layout. It exposes six views by field, two of
 * them nested bindings for included layouts, and holds two bindable view models, a basic one and
 * an advanced one. Subclasses implement both setters and must store into mViewModel and
 * mAdvancedViewModel so the getters return them. The static inflate and bind factories forward to
 * the deprecated overloads with DataBindingUtil's default component, and those inflate or bind
 * edit_item_access_point_fragment.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel;
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel;

public abstract class EditItemAccessPointFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View, so callers reach the included box's own views through
   * this object.
   */
  @NonNull
  public final InstallAccessPointsBoxBinding boxJustInstalled;

  @NonNull
  public final LinearLayout buttonBluetooth;

  @NonNull
  public final RaisedButton buttonGoToDashboard;

  /**
   * The form section held as its own binding, so its views are reached through this object and not
   * through this class's fields.
   */
  @NonNull
  public final EditItemAccessPointFragmentFormBinding editAccessPointLayout;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected AccessPointEditItemViewModel mViewModel;

  /**
   * Kept apart from mViewModel, so the two view models are set and read independently, and either
   * may be null.
   */
  @Bindable
  protected AdvancedAccessPointEditItemViewModel mAdvancedViewModel;

  /**
   * The subclass supplies all six views from its binding array, in this parameter order.
   */
  protected EditItemAccessPointFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InstallAccessPointsBoxBinding boxJustInstalled,
      LinearLayout buttonBluetooth, RaisedButton buttonGoToDashboard,
      EditItemAccessPointFragmentFormBinding editAccessPointLayout, LinearLayout layoutSuccess,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxJustInstalled = boxJustInstalled;
    this.buttonBluetooth = buttonBluetooth;
    this.buttonGoToDashboard = buttonGoToDashboard;
    this.editAccessPointLayout = editAccessPointLayout;
    this.layoutSuccess = layoutSuccess;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setViewModel(@Nullable AccessPointEditItemViewModel viewModel);

  @Nullable
  public AccessPointEditItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the implementing subclass decides how the advanced model reaches
   * the layout.
   */
  public abstract void setAdvancedViewModel(
      @Nullable AdvancedAccessPointEditItemViewModel advancedViewModel);

  @Nullable
  public AdvancedAccessPointEditItemViewModel getAdvancedViewModel() {
    return mAdvancedViewModel;
  }

  @NonNull
  public static EditItemAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static EditItemAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_item_access_point_fragment, adding it to root when attachToRoot is true. The
    // cast to this type relies on that layout being mapped to it.
    return ViewDataBinding.<EditItemAccessPointFragmentBinding>inflateInternal(inflater, R.layout.edit_item_access_point_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static EditItemAccessPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no layout params from a parent.
    return ViewDataBinding.<EditItemAccessPointFragmentBinding>inflateInternal(inflater, R.layout.edit_item_access_point_fragment, null, false, component);
  }

  @NonNull
  public static EditItemAccessPointFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static EditItemAccessPointFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from edit_item_access_point_fragment for the cast to this type to hold.
    return (EditItemAccessPointFragmentBinding)bind(component, view, R.layout.edit_item_access_point_fragment);
  }
}
