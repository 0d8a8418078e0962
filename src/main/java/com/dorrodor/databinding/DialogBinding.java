/*
 * Declares the typed binding for the shared dialog layout. It exposes the title, two separator
 * views and two button containers as public fields. No data variables are declared, so dialog code
 * works with these views through the fields after obtaining the binding from inflate or bind.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the dialog layout: title, separators and the two button rows; the content goes in at index 2.
 */
public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutButtonsContainer;

  @NonNull
  public final LinearLayout layoutNegativeButtonsContainer;

  @NonNull
  public final SCTextView textViewTitle;

  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Takes the two containers before the title and separators. Both containers are LinearLayouts,
   * so swapped arguments would still compile but swap the fields.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutButtonsContainer, LinearLayout layoutNegativeButtonsContainer, SCTextView textViewTitle, View viewSeparator1, View viewSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonsContainer = layoutButtonsContainer;
    this.layoutNegativeButtonsContainer = layoutNegativeButtonsContainer;
    this.textViewTitle = textViewTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog view is added to root; when false, root is used only to
    // build layout parameters.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so any layout parameters must be applied by whoever adds the
    // view.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, null, false, component);
  }

  public static DialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog.
    return (DialogBinding)bind(component, view, R.layout.dialog);
  }
}
