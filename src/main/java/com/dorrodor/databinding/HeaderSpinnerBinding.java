/*
 * Exposes four views of the header_spinner layout: a color view, a drop-down label, a text view
 * and its container. It also offers static ways to inflate or bind the layout. Calls without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.header_spinner. The constructor stores the
 * views a subclass has already cast.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class HeaderSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;

  @NonNull
  public final SCTextView dropDown;

  @NonNull
  public final SCTextView spinnerTextView;

  @NonNull
  public final LinearLayoutCompat spinnerTextViewContainer;

  /**
   * The views arrive in field order, and _localFieldCount tells the superclass how many observable
   * fields the subclass tracks.
   */
  protected HeaderSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorView, SCTextView dropDown, SCTextView spinnerTextView,
      LinearLayoutCompat spinnerTextViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.dropDown = dropDown;
    this.spinnerTextView = spinnerTextView;
    this.spinnerTextViewContainer = spinnerTextViewContainer;
  }

  @NonNull
  public static HeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice; with attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_spinner and returns its binding typed as HeaderSpinnerBinding.
    return ViewDataBinding.<HeaderSpinnerBinding>inflateInternal(inflater, R.layout.header_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated tree is returned unattached.
    return ViewDataBinding.<HeaderSpinnerBinding>inflateInternal(inflater, R.layout.header_spinner, null, false, component);
  }

  @NonNull
  public static HeaderSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from header_spinner; the cast depends on that layout.
    return (HeaderSpinnerBinding)bind(component, view, R.layout.header_spinner);
  }
}
