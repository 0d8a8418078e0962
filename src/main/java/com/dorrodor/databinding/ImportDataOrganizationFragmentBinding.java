/*
 * Declares the typed base binding for import_data_organization_fragment. It holds the layout's
 * single HeaderAndSpinnerView, a bindable ImportDataOrganizationViewModel, and static inflate and
 * bind factories that all resolve to that layout id. When no component is given, the factories use
 * the default component.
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
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationViewModel;

public abstract class ImportDataOrganizationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndSpinnerView spinnerOrganizations;

  /**
   * Null until the concrete subclass's setViewModel stores a model; getViewModel just returns this
   * field.
   */
  @Bindable
  protected ImportDataOrganizationViewModel mViewModel;

  /**
   * The spinner view found in the inflated tree is stored once and never replaced.
   */
  protected ImportDataOrganizationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndSpinnerView spinnerOrganizations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerOrganizations = spinnerOrganizations;
  }

  public abstract void setViewModel(@Nullable ImportDataOrganizationViewModel viewModel);

  @Nullable
  public ImportDataOrganizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImportDataOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passes straight through to inflateInternal together with the parent and the
   * attach flag.
   */
  @NonNull
  @Deprecated
  public static ImportDataOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImportDataOrganizationFragmentBinding>inflateInternal(inflater, R.layout.import_data_organization_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view.
   */
  @NonNull
  public static ImportDataOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportDataOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImportDataOrganizationFragmentBinding>inflateInternal(inflater, R.layout.import_data_organization_fragment, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ImportDataOrganizationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportDataOrganizationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding found for this layout id to be an
    // ImportDataOrganizationFragmentBinding.
    return (ImportDataOrganizationFragmentBinding)bind(component, view, R.layout.import_data_organization_fragment);
  }
}
