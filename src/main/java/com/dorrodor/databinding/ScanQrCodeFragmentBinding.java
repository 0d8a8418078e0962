/*
 * Declares the typed binding for the scan_qr_code_fragment layout: public fields for the barcode
 * scanner, the scroll view and two text views, one bindable flag for showing email info, and
 * static helpers. Every inflate helper ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind helpers end in ViewDataBinding.bind; the framework then supplies the concrete
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class ScanQrCodeFragmentBinding extends ViewDataBinding {
  /**
   * Backing value for showEmailInfo; subclasses set it and schedule the view update, while
   * getShowEmailInfo only reads it.
   */
  @Bindable
  protected boolean mShowEmailInfo;

  public final DecoratedBarcodeView scannerView;

  /**
   * Null when the instance is ScanQrCodeFragmentBindingLandImpl, because that subclass passes null
   * for this view.
   */
  public final ScrollView scrollView;

  public final SCTextView textViewCheckMail;

  public final SCTextView textViewMessage;

  protected ScanQrCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView scannerView, ScrollView scrollView, SCTextView textViewCheckMail,
      SCTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
    this.scrollView = scrollView;
    this.textViewCheckMail = textViewCheckMail;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Implementations store the flag and request a rebind that shows or hides the email-info views.
   */
  public abstract void setShowEmailInfo(boolean showEmailInfo);

  public boolean getShowEmailInfo() {
    return mShowEmailInfo;
  }

  @NonNull
  public static ScanQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanQrCodeFragmentBinding>inflateInternal(inflater, R.layout.scan_qr_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScanQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ScanQrCodeFragmentBinding>inflateInternal(inflater, R.layout.scan_qr_code_fragment, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ScanQrCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanQrCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanQrCodeFragmentBinding)bind(component, view, R.layout.scan_qr_code_fragment);
  }
}
