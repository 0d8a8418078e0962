/*
 * Declares the abstract binding for the access_point_setup_parameter_manage_custom_value layout,
 * holding an AccessPointSetupParameterCardViewModel and one child view, the description field. The
 * subclass constructor passes in the mapped field and implements setViewModel. The static inflate
 * and bind helpers either inflate the layout or attach to an existing view; the overloads without
 * a component forward DataBindingUtil's default component to the deprecated ones, which cast what
 * ViewDataBinding returns to this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel;

public abstract class AccessPointSetupParameterManageCustomValueBinding extends ViewDataBinding {
  /**
   * Final and public, so callers can reach the edit view directly; it is assigned once in the
   * constructor from the mapped views.
   */
  public final HeaderAndEditTextView descriptionField;

  @Bindable
  protected AccessPointSetupParameterCardViewModel mViewModel;

  protected AccessPointSetupParameterManageCustomValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndEditTextView descriptionField) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set after super returns, so the base constructor cannot see it.
    this.descriptionField = descriptionField;
  }

  public abstract void setViewModel(AccessPointSetupParameterCardViewModel ViewModel);

  public AccessPointSetupParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  public static AccessPointSetupParameterManageCustomValueBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterManageCustomValueBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (AccessPointSetupParameterManageCustomValueBinding)ViewDataBinding.<AccessPointSetupParameterManageCustomValueBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_manage_custom_value, root, attachToRoot, bindingComponent);
  }

  public static AccessPointSetupParameterManageCustomValueBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterManageCustomValueBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // A null parent with false inflates a detached view without parent layout params.
    return (AccessPointSetupParameterManageCustomValueBinding)ViewDataBinding.<AccessPointSetupParameterManageCustomValueBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_manage_custom_value, null, false, bindingComponent);
  }

  public static AccessPointSetupParameterManageCustomValueBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterManageCustomValueBinding bind(View view,
      Object bindingComponent) {
    // The view must come from this layout for the cast to this type to hold.
    return (AccessPointSetupParameterManageCustomValueBinding)bind(bindingComponent, view, R.layout.access_point_setup_parameter_manage_custom_value);
  }
}
