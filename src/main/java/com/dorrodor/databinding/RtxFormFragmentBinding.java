/*
 * Gives typed access to the views of the form layout: header rows pairing a container with a text
 * view, the go-to-radio image, edit text, autocomplete and switch header components, and two
 * raised buttons. The protected constructor receives every view already located and stores each
 * one in a final field. The static inflate and bind factories produce the concrete binding by
 * calling into ViewDataBinding with the form layout resource. No data variable or view model is
 * declared, so these fields are the only way to reach the views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class RtxFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonGoToRadio;

  @NonNull
  public final RaisedButton buttonReplaceEu;

  @NonNull
  public final RaisedButton buttonVerifyEu;

  @NonNull
  public final HeaderAndAutoCompleted headerAutocompleteCommand;

  @NonNull
  public final HeaderAndAutoCompleted headerAutocompleteTimeband;

  @NonNull
  public final HeaderAndEditTextView headerEditTextName;

  @NonNull
  public final HeaderAndEditTextView headerEditTextNote;

  @NonNull
  public final HeaderAndSwitchView headerSwitchActive;

  /**
   * Each linearLayout row pairs with the textView field of the same suffix (button number, idTx,
   * idx, simplyId). In the concrete class the row and its text view sit in adjacent slots, for
   * example 2 and 3 for simplyId.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutButtonNumber;

  @NonNull
  public final LinearLayoutCompat linearLayoutHeader;

  @NonNull
  public final LinearLayoutCompat linearLayoutIdTx;

  @NonNull
  public final LinearLayoutCompat linearLayoutIdx;

  @NonNull
  public final LinearLayoutCompat linearLayoutSimplyId;

  @NonNull
  public final SCTextViewNoLineSpacing textViewButtonNumber;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdTx;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdx;

  @NonNull
  public final SCTextViewNoLineSpacing textViewPack;

  @NonNull
  public final SCTextViewNoLineSpacing textViewSimplyId;

  /**
   * Stores each view exactly as passed, so the concrete class must order its casts to match this
   * parameter list. It passes 0 for _localFieldCount because nothing is observed.
   */
  protected RtxFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonGoToRadio, RaisedButton buttonReplaceEu, RaisedButton buttonVerifyEu,
      HeaderAndAutoCompleted headerAutocompleteCommand,
      HeaderAndAutoCompleted headerAutocompleteTimeband,
      HeaderAndEditTextView headerEditTextName, HeaderAndEditTextView headerEditTextNote,
      HeaderAndSwitchView headerSwitchActive, LinearLayoutCompat linearLayoutButtonNumber,
      LinearLayoutCompat linearLayoutHeader, LinearLayoutCompat linearLayoutIdTx,
      LinearLayoutCompat linearLayoutIdx, LinearLayoutCompat linearLayoutSimplyId,
      SCTextViewNoLineSpacing textViewButtonNumber, SCTextViewNoLineSpacing textViewIdTx,
      SCTextViewNoLineSpacing textViewIdx, SCTextViewNoLineSpacing textViewPack,
      SCTextViewNoLineSpacing textViewSimplyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoToRadio = buttonGoToRadio;
    this.buttonReplaceEu = buttonReplaceEu;
    this.buttonVerifyEu = buttonVerifyEu;
    this.headerAutocompleteCommand = headerAutocompleteCommand;
    this.headerAutocompleteTimeband = headerAutocompleteTimeband;
    this.headerEditTextName = headerEditTextName;
    this.headerEditTextNote = headerEditTextNote;
    this.headerSwitchActive = headerSwitchActive;
    this.linearLayoutButtonNumber = linearLayoutButtonNumber;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutIdTx = linearLayoutIdTx;
    this.linearLayoutIdx = linearLayoutIdx;
    this.linearLayoutSimplyId = linearLayoutSimplyId;
    this.textViewButtonNumber = textViewButtonNumber;
    this.textViewIdTx = textViewIdTx;
    this.textViewIdx = textViewIdx;
    this.textViewPack = textViewPack;
    this.textViewSimplyId = textViewSimplyId;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated form, following LayoutInflater.
   */
  @NonNull
  public static RtxFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the overload below, each naming the form layout resource and
   * passing the component on as given.
   */
  @NonNull
  @Deprecated
  public static RtxFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtxFormFragmentBinding>inflateInternal(inflater, R.layout.rtx_form_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static RtxFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtxFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtxFormFragmentBinding>inflateInternal(inflater, R.layout.rtx_form_fragment, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static RtxFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from the form layout; a view from another layout does not yield
   * this type.
   */
  @Deprecated
  public static RtxFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtxFormFragmentBinding)bind(component, view, R.layout.rtx_form_fragment);
  }
}
