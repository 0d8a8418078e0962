/*
 * Declares the typed binding for the dialog_clone_timer_profile layout, exposing a single
 * HeaderAndEditTextView as nameField and no data variables. Instances come from the static inflate
 * or bind methods, which resolve the layout through DataBindingUtil. Dialog code then works with
 * the name through that field.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;

/**
 * Binding for the dialog_clone_timer_profile layout: the name of the copy.
 */
public abstract class DialogCloneTimerProfileBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndEditTextView nameField;

  /**
   * Subclasses locate the name field in the inflated tree and pass it here.
   */
  protected DialogCloneTimerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderAndEditTextView nameField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameField = nameField;
  }

  @NonNull
  public static DialogCloneTimerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneTimerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogCloneTimerProfileBinding>inflateInternal(inflater, R.layout.dialog_clone_timer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloneTimerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneTimerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<DialogCloneTimerProfileBinding>inflateInternal(inflater, R.layout.dialog_clone_timer_profile, null, false, component);
  }

  public static DialogCloneTimerProfileBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloneTimerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_clone_timer_profile.
    return (DialogCloneTimerProfileBinding)bind(component, view, R.layout.dialog_clone_timer_profile);
  }
}
