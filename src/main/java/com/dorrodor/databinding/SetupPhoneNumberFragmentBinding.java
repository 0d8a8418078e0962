/*
 * Abstract data-binding class for the setup_phone_number_fragment layout. It holds five views as
 * final fields and the bound SetupPhoneNumberViewModel. Instances come only from the static
 * factories. The inflate overloads without a component supply DataBindingUtil's default component
 * to the deprecated overloads, which inflate the layout through ViewDataBinding.inflateInternal.
 * bind wraps a view tree that was already inflated from the same layout. The subclass implements
 * setViewModel and fills the view fields in the protected constructor.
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
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel;

public abstract class SetupPhoneNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonDone;

  @NonNull
  public final HeaderAndSpinnerView editTextCountryCode;

  @NonNull
  public final HeaderAndEditTextView editTextPhoneNumber;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final HeaderAndEditTextView verificationCode;

  /**
   * Set only by the subclass's setViewModel; it stays null until a model is bound.
   */
  @Bindable
  protected SetupPhoneNumberViewModel mViewModel;

  /**
   * The implementation passes 1 for _localFieldCount, since the view model is its only observed
   * object.
   */
  protected SetupPhoneNumberFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton buttonDone, HeaderAndSpinnerView editTextCountryCode,
      HeaderAndEditTextView editTextPhoneNumber, LinearLayout phoneContainer,
      HeaderAndEditTextView verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.phoneContainer = phoneContainer;
    this.verificationCode = verificationCode;
  }

  public abstract void setViewModel(@Nullable SetupPhoneNumberViewModel viewModel);

  @Nullable
  public SetupPhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SetupPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets binding adapters registered on it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the root view to root only when attachToRoot is true; otherwise root at most supplies
    // layout params.
    return ViewDataBinding.<SetupPhoneNumberFragmentBinding>inflateInternal(inflater, R.layout.setup_phone_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetupPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<SetupPhoneNumberFragmentBinding>inflateInternal(inflater, R.layout.setup_phone_number_fragment, null, false, component);
  }

  public static SetupPhoneNumberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupPhoneNumberFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class, so the cast holds only for views inflated
    // from setup_phone_number_fragment.
    return (SetupPhoneNumberFragmentBinding)bind(component, view, R.layout.setup_phone_number_fragment);
  }
}
