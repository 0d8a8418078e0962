/*
 * Typed holder for the access point add-component layout, which combines a barcode scanner view, a
 * scrollable form with brand, model and product code inputs, search and skip buttons, a recycler
 * view and two message texts. It only exposes these views for callers to drive directly and holds
 * no bindable values. Static inflate and bind helpers create an instance for that layout or attach
 * one to an existing view. The overloads without a component argument pass the default
 * DataBindingComponent and forward to the Object-typed overloads.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorrodor.R;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;

public abstract class AccessPointAddComponentBinding extends ViewDataBinding {
  @NonNull
  public final FlatButton buttonSearch;

  @NonNull
  public final NewFlatButton buttonSkip;

  @NonNull
  public final HeaderAndEditTextView editTextBrand;

  @NonNull
  public final HeaderAndEditTextView editTextModel;

  @NonNull
  public final HeaderAndEditTextView editTextProductCode;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout layoutSkip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Barcode scanner view from the imported journeyapps library; starting and stopping it is left
   * to the caller.
   */
  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SCTextView textViewMessage1;

  @NonNull
  public final SCTextView textViewMessage2;

  @NonNull
  public final RelativeLayout viewContainer;

  /**
   * The view arguments come in alphabetical order of the field names and each is stored unchanged,
   * so a subclass must pass them in exactly this order.
   */
  protected AccessPointAddComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlatButton buttonSearch, NewFlatButton buttonSkip,
      HeaderAndEditTextView editTextBrand, HeaderAndEditTextView editTextModel,
      HeaderAndEditTextView editTextProductCode, LinearLayout formContainer,
      LinearLayout layoutSkip, RecyclerView recyclerView, DecoratedBarcodeView scannerView,
      ScrollView scrollView, SCTextView textViewMessage1, SCTextView textViewMessage2,
      RelativeLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.buttonSkip = buttonSkip;
    this.editTextBrand = editTextBrand;
    this.editTextModel = editTextModel;
    this.editTextProductCode = editTextProductCode;
    this.formContainer = formContainer;
    this.layoutSkip = layoutSkip;
    this.recyclerView = recyclerView;
    this.scannerView = scannerView;
    this.scrollView = scrollView;
    this.textViewMessage1 = textViewMessage1;
    this.textViewMessage2 = textViewMessage2;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static AccessPointAddComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccessPointAddComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout id must resolve to this binding class or the
    // cast throws ClassCastException.
    return (AccessPointAddComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_add_component, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccessPointAddComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccessPointAddComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return (AccessPointAddComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_add_component, null, false, bindingComponent);
  }

  @NonNull
  public static AccessPointAddComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AccessPointAddComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (AccessPointAddComponentBinding)bind(bindingComponent, view, R.layout.access_point_add_component);
  }
}
