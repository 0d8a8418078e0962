/*
 * Holds a list view, a header-and-switch view and a warning text view for the organization and
 * role selection layout. It also keeps a view-model slot typed as an access point parameters
 * history model, and offers static factories to inflate or attach the layout. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass the layout resource to inflateInternal or to the base bind. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointParametersHistoryViewModel;

public abstract class SelectOrganizationAndRoleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final HeaderAndSwitchView switchSetDefault;

  @NonNull
  public final SCTextViewNoLineSpacing textViewWarning;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it as last set, and
   * it is null until then.
   */
  @Bindable
  protected AccessPointParametersHistoryViewModel mViewModel;

  /**
   * The public view fields are final, so the views found at construction are the ones kept for the
   * binding's whole life.
   */
  protected SelectOrganizationAndRoleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, HeaderAndSwitchView switchSetDefault,
      SCTextViewNoLineSpacing textViewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.switchSetDefault = switchSetDefault;
    this.textViewWarning = textViewWarning;
  }

  public abstract void setViewModel(@Nullable AccessPointParametersHistoryViewModel viewModel);

  @Nullable
  public AccessPointParametersHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectOrganizationAndRoleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOrganizationAndRoleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a root given, the new tree is added to root; otherwise root, if
    // any, only supplies layout parameters.
    return ViewDataBinding.<SelectOrganizationAndRoleFragmentBinding>inflateInternal(inflater, R.layout.select_organization_and_role_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectOrganizationAndRoleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOrganizationAndRoleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<SelectOrganizationAndRoleFragmentBinding>inflateInternal(inflater, R.layout.select_organization_and_role_fragment, null, false, component);
  }

  @NonNull
  public static SelectOrganizationAndRoleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOrganizationAndRoleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the base bind returned
    // this binding type.
    return (SelectOrganizationAndRoleFragmentBinding)bind(component, view, R.layout.select_organization_and_role_fragment);
  }
}
