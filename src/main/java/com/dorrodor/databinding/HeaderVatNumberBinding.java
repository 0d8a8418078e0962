/*
 * Abstract binding for the header_vat_number layout, exposing six views as final fields: a prefix
 * label, the number input, three status images and a check button. The concrete subclass resolves
 * these views once and passes them in, and the fields are never reassigned. Each static inflate
 * and bind overload reaches the library with R.layout.header_vat_number. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.CustomEditTextSelection;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the header_vat_number layout: VAT number input with its check button and states.
 */
public abstract class HeaderVatNumberBinding extends ViewDataBinding {
  @NonNull
  public final FlatButton buttonCheck;

  @NonNull
  public final CustomEditTextSelection editText;

  @NonNull
  public final SCTextView textViewPrefix;

  @NonNull
  public final AppCompatImageView validationRuleFail;

  @NonNull
  public final AppCompatImageView validationRuleOk;

  @NonNull
  public final AppCompatImageView validationValidViesNotValid;

  /**
   * The parameters come in alphabetical order by field name, so the subclass has to map its slots
   * to this order rather than to the layout order.
   */
  protected HeaderVatNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, FlatButton buttonCheck, CustomEditTextSelection editText, SCTextView textViewPrefix, AppCompatImageView validationRuleFail, AppCompatImageView validationRuleOk, AppCompatImageView validationValidViesNotValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheck = buttonCheck;
    this.editText = editText;
    this.textViewPrefix = textViewPrefix;
    this.validationRuleFail = validationRuleFail;
    this.validationRuleOk = validationRuleOk;
    this.validationValidViesNotValid = validationValidViesNotValid;
  }

  @NonNull
  public static HeaderVatNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderVatNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<HeaderVatNumberBinding>inflateInternal(inflater, R.layout.header_vat_number, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderVatNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderVatNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so layout parameters from the root tag that need one are dropped, and
    // the view is returned detached.
    return ViewDataBinding.<HeaderVatNumberBinding>inflateInternal(inflater, R.layout.header_vat_number, null, false, component);
  }

  public static HeaderVatNumberBinding bind(@NonNull View view) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderVatNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view is the root of a header_vat_number layout.
    return (HeaderVatNumberBinding)bind(component, view, R.layout.header_vat_number);
  }
}
