/*
 * Exposes the views of the header_number_spinner layout as public final fields and offers static
 * factories for the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.header_number_spinner. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that already exists
 * instead of inflating one. The constructor only stores views that a subclass has already looked
 * up, so each field is assigned once.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class HeaderNumberSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView dropDown;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final SCTextView spinnerTextView;

  @NonNull
  public final LinearLayoutCompat spinnerTextViewContainer;

  @NonNull
  public final AppCompatImageButton validationRuleEditText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * HeaderNumberSpinnerBindingImpl passes 0, and the five views arrive already cast to their field
   * types.
   */
  protected HeaderNumberSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView dropDown, EditText numberEditText, SCTextView spinnerTextView,
      LinearLayoutCompat spinnerTextViewContainer, AppCompatImageButton validationRuleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDown = dropDown;
    this.numberEditText = numberEditText;
    this.spinnerTextView = spinnerTextView;
    this.spinnerTextViewContainer = spinnerTextViewContainer;
    this.validationRuleEditText = validationRuleEditText;
  }

  @NonNull
  public static HeaderNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; a null component is allowed by the
    // annotation.
    return ViewDataBinding.<HeaderNumberSpinnerBinding>inflateInternal(inflater, R.layout.header_number_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNumberSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy whose root gets no parent
    // layout parameters.
    return ViewDataBinding.<HeaderNumberSpinnerBinding>inflateInternal(inflater, R.layout.header_number_spinner, null, false, component);
  }

  @NonNull
  public static HeaderNumberSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNumberSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a header_number_spinner layout; the result is cast to this
    // type.
    return (HeaderNumberSpinnerBinding)bind(component, view, R.layout.header_number_spinner);
  }
}
