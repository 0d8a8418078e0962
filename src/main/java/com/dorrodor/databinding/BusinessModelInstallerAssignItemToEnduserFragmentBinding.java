/*
 * Declares the binding type for the installer assign-item-to-end-user fragment layout: two
 * header-plus-edit-text inputs for the email and the purchase code, the form container, a warning
 * text and a bindable InstallerAssignItemToEndUserViewModel. The concrete subclass passes these
 * views in from its mapped array and implements setViewModel. getViewModel returns whatever was
 * last set, or null before that. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads that create or attach a binding for
 * R.layout.business_model_installer_assign_item_to_enduser_fragment.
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
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel;

public abstract class BusinessModelInstallerAssignItemToEnduserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndEditTextView editTextEmail;

  @NonNull
  public final HeaderAndEditTextView editTextPurchaseCode;

  @NonNull
  public final LinearLayout layoutForm;

  @Bindable
  protected InstallerAssignItemToEndUserViewModel mViewModel;

  @NonNull
  public final SCTextViewNoLineSpacing textViewWarning;

  protected BusinessModelInstallerAssignItemToEnduserFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, HeaderAndEditTextView editTextEmail,
      HeaderAndEditTextView editTextPurchaseCode, LinearLayout layoutForm,
      SCTextViewNoLineSpacing textViewWarning) {
    // _localFieldCount sizes the superclass's table of observed objects; the subclass passes 1,
    // for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.editTextPurchaseCode = editTextPurchaseCode;
    this.layoutForm = layoutForm;
    this.textViewWarning = textViewWarning;
  }

  /**
   * The Impl class registers the model for field change events here and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InstallerAssignItemToEndUserViewModel viewModel);

  @Nullable
  public InstallerAssignItemToEndUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessModelInstallerAssignItemToEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessModelInstallerAssignItemToEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessModelInstallerAssignItemToEnduserFragmentBinding>inflateInternal(inflater, R.layout.business_model_installer_assign_item_to_enduser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessModelInstallerAssignItemToEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessModelInstallerAssignItemToEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<BusinessModelInstallerAssignItemToEnduserFragmentBinding>inflateInternal(inflater, R.layout.business_model_installer_assign_item_to_enduser_fragment, null, false, component);
  }

  public static BusinessModelInstallerAssignItemToEnduserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessModelInstallerAssignItemToEnduserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (BusinessModelInstallerAssignItemToEnduserFragmentBinding)bind(component, view, R.layout.business_model_installer_assign_item_to_enduser_fragment);
  }
}
