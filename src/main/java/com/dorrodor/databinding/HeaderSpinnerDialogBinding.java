/*
 * Gives typed access to the four views of the header_spinner_dialog layout:
 * spinnerTextViewContainer, a plain colorView, spinnerTextView and the dropDown text view. No
 * variable is declared, so any content goes into these views through the fields directly. inflate
 * builds the tree from header_spinner_dialog, and bind wraps a tree already built from it. Each
 * short overload forwards DataBindingUtil's default component to its longer form.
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

/**
 * Binding for the header_spinner_dialog layout: the value row of a dialog spinner.
 */
public abstract class HeaderSpinnerDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final SCTextView dropDown;

  @NonNull
  public final SCTextView spinnerTextView;

  @NonNull
  public final LinearLayoutCompat spinnerTextViewContainer;

  /**
   * dropDown and spinnerTextView are both SCTextView and sit next to each other. Swapping them at
   * a call site would still compile but bind the wrong views.
   */
  protected HeaderSpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorView, SCTextView dropDown, SCTextView spinnerTextView, LinearLayoutCompat spinnerTextViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.dropDown = dropDown;
    this.spinnerTextView = spinnerTextView;
    this.spinnerTextViewContainer = spinnerTextViewContainer;
  }

  @NonNull
  public static HeaderSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<HeaderSpinnerDialogBinding>inflateInternal(inflater, R.layout.header_spinner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller places the tree.
    return ViewDataBinding.<HeaderSpinnerDialogBinding>inflateInternal(inflater, R.layout.header_spinner_dialog, null, false, component);
  }

  public static HeaderSpinnerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSpinnerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from header_spinner_dialog.
    return (HeaderSpinnerDialogBinding)bind(component, view, R.layout.header_spinner_dialog);
  }
}
