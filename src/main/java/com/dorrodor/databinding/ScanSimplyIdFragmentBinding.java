/*
 * Gives typed access to the scan_simply_id_fragment layout. The static inflate and bind methods
 * pass the layout resource to the data binding library, which builds a concrete subclass and hands
 * the located views to the protected constructor. The five public final fields then give cast-free
 * access to the barcode scanner, scroll view, message text, product-code input and search button.
 * The class declares no bindable variables, so it only holds view references.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorrodor.R;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextView;

public abstract class ScanSimplyIdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FlatButton buttonSearch;

  @NonNull
  public final HeaderAndEditTextView editTextProductCode;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SCTextView textViewMessage;

  /**
   * Only subclasses call this, with the views already located and cast. The local field count
   * tells the base class how many observable objects the subclass will track.
   */
  protected ScanSimplyIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlatButton buttonSearch, HeaderAndEditTextView editTextProductCode,
      DecoratedBarcodeView scannerView, ScrollView scrollView, SCTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.editTextProductCode = editTextProductCode;
    this.scannerView = scannerView;
    this.scrollView = scrollView;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static ScanSimplyIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanSimplyIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.scan_simply_id_fragment. attachToRoot decides whether the new view is
    // added to root or whether root only supplies layout parameters.
    return ViewDataBinding.<ScanSimplyIdFragmentBinding>inflateInternal(inflater, R.layout.scan_simply_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScanSimplyIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanSimplyIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ScanSimplyIdFragmentBinding>inflateInternal(inflater, R.layout.scan_simply_id_fragment, null, false, component);
  }

  public static ScanSimplyIdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanSimplyIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the view's layout tag to choose and build the concrete subclass. The cast
    // assumes view is the root of this layout.
    return (ScanSimplyIdFragmentBinding)bind(component, view, R.layout.scan_simply_id_fragment);
  }
}
