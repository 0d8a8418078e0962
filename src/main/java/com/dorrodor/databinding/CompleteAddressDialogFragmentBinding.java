/*
 * Declares the binding contract for the complete-address dialog layout. It exposes six views as
 * final fields and two bindable variables, an address model and a vertical-layout flag, with
 * getters. Each layout variant implements the abstract setters. Every static inflate and bind
 * method resolves through the same layout resource, so the object returned is whichever subclass
 * matches the layout actually inflated.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.business.model.address.AddressInformation;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndEditTextView;

public abstract class CompleteAddressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndAutoCompleted autoCompleteCountry;

  @NonNull
  public final HeaderAndEditTextView city;

  @NonNull
  public final HeaderAndEditTextView civic;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final HeaderAndEditTextView street;

  @NonNull
  public final HeaderAndEditTextView zipCode;

  /**
   * Written by the subclass setters and read back through getViewModel.
   */
  @Bindable
  protected AddressInformation mViewModel;

  /**
   * A nullable Boolean, so subclasses must handle null when they read it.
   */
  @Bindable
  protected Boolean mShowVertically;

  /**
   * The subclass supplies the views after mapBindings. _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected CompleteAddressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndAutoCompleted autoCompleteCountry, HeaderAndEditTextView city,
      HeaderAndEditTextView civic, FrameLayout map, HeaderAndEditTextView street,
      HeaderAndEditTextView zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteCountry = autoCompleteCountry;
    this.city = city;
    this.civic = civic;
    this.map = map;
    this.street = street;
    this.zipCode = zipCode;
  }

  /**
   * Each implementation decides whether setting this schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddressInformation viewModel);

  @Nullable
  public AddressInformation getViewModel() {
    return mViewModel;
  }

  public abstract void setShowVertically(@Nullable Boolean showVertically);

  @Nullable
  public Boolean getShowVertically() {
    return mShowVertically;
  }

  @NonNull
  public static CompleteAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompleteAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompleteAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.complete_address_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompleteAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompleteAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompleteAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.complete_address_dialog_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one. The cast expects
   * the view to come from complete_address_dialog_fragment.
   */
  public static CompleteAddressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteAddressDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompleteAddressDialogFragmentBinding)bind(component, view, R.layout.complete_address_dialog_fragment);
  }
}
