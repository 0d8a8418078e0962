/*
 * Abstract data-binding class for the setup_pin_fragment layout. It exposes the done button, the
 * edit image and the two PIN entry views as final fields, and holds the bound SetupPinViewModel.
 * The static inflate overloads fall back to DataBindingUtil's default component and inflate the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already
 * inflated. A subclass supplies setViewModel and the view references through the protected
 * constructor.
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
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.firstsetup.viewmodel.SetupPinViewModel;

public abstract class SetupPinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonDone;

  @NonNull
  public final ReColorImageView buttonEdit;

  @NonNull
  public final HeaderAndEditTextView editTextConfirmPin;

  @NonNull
  public final HeaderAndEditTextView editTextPin;

  /**
   * Only a subclass assigns this field, so getViewModel returns null until a model is set.
   */
  @Bindable
  protected SetupPinViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected SetupPinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RaisedButton buttonDone, ReColorImageView buttonEdit,
      HeaderAndEditTextView editTextConfirmPin, HeaderAndEditTextView editTextPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonEdit = buttonEdit;
    this.editTextConfirmPin = editTextConfirmPin;
    this.editTextPin = editTextPin;
  }

  public abstract void setViewModel(@Nullable SetupPinViewModel viewModel);

  @Nullable
  public SetupPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets any binding adapters it carries apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root at most supplies
    // layout params.
    return ViewDataBinding.<SetupPinFragmentBinding>inflateInternal(inflater, R.layout.setup_pin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<SetupPinFragmentBinding>inflateInternal(inflater, R.layout.setup_pin_fragment, null, false, component);
  }

  public static SetupPinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupPinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from setup_pin_fragment, because the layout id
    // selects the binding class.
    return (SetupPinFragmentBinding)bind(component, view, R.layout.setup_pin_fragment);
  }
}
