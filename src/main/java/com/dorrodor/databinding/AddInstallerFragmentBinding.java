/*
 * Declares the typed entry points for the add-installer form layout. It exposes six form views as
 * final fields and holds an AddInstallerViewModel for the implementing subclass. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the ones
 * that take it. Those pass R.layout.add_installer_fragment to the ViewDataBinding inflate and bind
 * helpers. The protected constructor receives the resolved views, which come from the subclass's
 * binding array, in a fixed parameter order and stores each one once. setViewModel is abstract, so
 * storing a model and scheduling the rebind are left to the implementing subclass.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.organization.details.installers.add_installer.AddInstallerViewModel;

public abstract class AddInstallerFragmentBinding extends ViewDataBinding {
  public static AddInstallerFragmentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddInstallerFragmentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // Inflates into root, and attaches only if attachToRoot is true. The generic call yields the
    // concrete binding for this layout.
    return ViewDataBinding.<AddInstallerFragmentBinding>inflateInternal(inflater, R.layout.add_installer_fragment, root, attachToRoot, component);
  }

  public static AddInstallerFragmentBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddInstallerFragmentBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Passes null for the parent and false for attach, so the caller has to place the returned
    // view tree itself.
    return ViewDataBinding.<AddInstallerFragmentBinding>inflateInternal(inflater, R.layout.add_installer_fragment, null, false, component);
  }

  public static AddInstallerFragmentBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddInstallerFragmentBinding bind(final View view,
      final Object component) {
    // The cast assumes the view was inflated from add_installer_fragment, since the layout id is
    // what selects the binding class.
    return (AddInstallerFragmentBinding)bind(component, view, R.layout.add_installer_fragment);
  }

  /**
   * Two HeaderAndSwitchView fields, a header-plus-text field, a header-plus-autocomplete field,
   * the scroll container and a warning text view follow. All are final and fixed by the
   * constructor.
   */
  public final HeaderAndSwitchView isAdminButton;

  public final HeaderAndSwitchView isEnterpriseDataVisibleButton;

  public final HeaderAndEditTextView nameAndLastNameOfInstallerSelect;

  public final ScrollView scrollView;

  public final HeaderAndAutoCompleted searchUserField;

  public final SCTextViewNoLineSpacing textViewWarning;

  @Bindable
  protected AddInstallerViewModel mViewModel;

  protected AddInstallerFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final HeaderAndSwitchView isAdminButton,
      final HeaderAndSwitchView isEnterpriseDataVisibleButton,
      final HeaderAndEditTextView nameAndLastNameOfInstallerSelect, final ScrollView scrollView,
      final HeaderAndAutoCompleted searchUserField,
      final SCTextViewNoLineSpacing textViewWarning) {
    // The superclass must be constructed before the fields are assigned. Swapping parameters of
    // the same type, such as the two HeaderAndSwitchView arguments, would compile but attach the
    // wrong view to each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.isAdminButton = isAdminButton;
    this.isEnterpriseDataVisibleButton = isEnterpriseDataVisibleButton;
    this.nameAndLastNameOfInstallerSelect = nameAndLastNameOfInstallerSelect;
    this.scrollView = scrollView;
    this.searchUserField = searchUserField;
    this.textViewWarning = textViewWarning;
  }

  public abstract void setViewModel(AddInstallerViewModel viewModel);

  /**
   * Returns the last model the subclass stored, or null if none has been set.
   */
  public AddInstallerViewModel getViewModel() {
    return mViewModel;
  }
}
