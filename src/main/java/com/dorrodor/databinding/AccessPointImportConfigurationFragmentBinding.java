/*
 * Declares typed references to four views of the import configuration fragment layout, along with
 * a bindable slot for its view model. Static inflate and bind methods return a binding for that
 * layout. The plain overloads pass the default component to the deprecated ones, which do the
 * actual inflating or binding. A subclass supplies setViewModel, which has to fill mViewModel for
 * getViewModel to return it.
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
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointImportConfigurationViewModel;

public abstract class AccessPointImportConfigurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndAutoCompleted autoCompleteAccessPoint;

  /**
   * Typed as a HeaderAndButtonView, unlike the autocomplete view above it.
   */
  @NonNull
  public final HeaderAndButtonView autoCompleteClient;

  @NonNull
  public final HeaderAndEditTextView editTextName;

  /**
   * The only plain platform view among the four references.
   */
  @NonNull
  public final LinearLayout layoutForm;

  @Bindable
  protected AccessPointImportConfigurationViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated layout; the base constructor receives the
   * count of observed objects.
   */
  protected AccessPointImportConfigurationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndAutoCompleted autoCompleteAccessPoint,
      HeaderAndButtonView autoCompleteClient, HeaderAndEditTextView editTextName,
      LinearLayout layoutForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteAccessPoint = autoCompleteAccessPoint;
    this.autoCompleteClient = autoCompleteClient;
    this.editTextName = editTextName;
    this.layoutForm = layoutForm;
  }

  public abstract void setViewModel(@Nullable AccessPointImportConfigurationViewModel viewModel);

  @Nullable
  public AccessPointImportConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointImportConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImportConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointImportConfigurationFragmentBinding>inflateInternal(inflater, R.layout.access_point_import_configuration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointImportConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImportConfigurationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view itself.
    return ViewDataBinding.<AccessPointImportConfigurationFragmentBinding>inflateInternal(inflater, R.layout.access_point_import_configuration_fragment, null, false, component);
  }

  @NonNull
  public static AccessPointImportConfigurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImportConfigurationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of the import configuration layout; the layout id passed makes the
    // cast match.
    return (AccessPointImportConfigurationFragmentBinding)bind(component, view, R.layout.access_point_import_configuration_fragment);
  }
}
