/*
 * Exposes the done button, resend-SMS button, verification-code field and description text of
 * verify_phone_number_fragment, together with the VerifyPhoneNumberViewModel bound to them.
 * Instances come from the static inflate and bind factories. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated versions, and those versions pass
 * R.layout.verify_phone_number_fragment to ViewDataBinding. The view fields are fixed at
 * construction. The view model is held in mViewModel, which only the concrete setViewModel writes
 * and getViewModel reads back.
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
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCEditText;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.firstsetup.viewmodel.VerifyPhoneNumberViewModel;

public abstract class VerifyPhoneNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonDone;

  @NonNull
  public final FlatButton buttonResendSMS;

  @NonNull
  public final SCEditText editTextVerificationCode;

  @NonNull
  public final SCTextView textViewDescription;

  @Bindable
  protected VerifyPhoneNumberViewModel mViewModel;

  /**
   * The four views arrive in the order the subclass pulls them from its bindings array and are
   * stored as final fields.
   */
  protected VerifyPhoneNumberFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton buttonDone, FlatButton buttonResendSMS,
      SCEditText editTextVerificationCode, SCTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonResendSMS = buttonResendSMS;
    this.editTextVerificationCode = editTextVerificationCode;
    this.textViewDescription = textViewDescription;
  }

  /**
   * The implementation registers the view model for change callbacks, marks it dirty and schedules
   * a rebind; passing null leaves the views at their default values on the next rebind.
   */
  public abstract void setViewModel(@Nullable VerifyPhoneNumberViewModel viewModel);

  @Nullable
  public VerifyPhoneNumberViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, possibly null, with no copy.
    return mViewModel;
  }

  @NonNull
  public static VerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout under root; with attachToRoot false the view is only measured
    // against root and is returned unattached.
    return ViewDataBinding.<VerifyPhoneNumberFragmentBinding>inflateInternal(inflater, R.layout.verify_phone_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a future parent are unknown
    // until the caller adds the view.
    return ViewDataBinding.<VerifyPhoneNumberFragmentBinding>inflateInternal(inflater, R.layout.verify_phone_number_fragment, null, false, component);
  }

  public static VerifyPhoneNumberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VerifyPhoneNumberFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from verify_phone_number_fragment; the result is cast to this type.
    return (VerifyPhoneNumberFragmentBinding)bind(component, view, R.layout.verify_phone_number_fragment);
  }
}
