/*
 * Abstract binding for the archive-timer-profile dialog, exposing the name field and type text as
 * final fields, with static inflate and bind factories that return the subclass matched to the
 * layout id.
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
import com.dorrodor.common.view.components.SCTextView;

public abstract class DialogArchiveTimerProfileBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndEditTextView nameField;

  @NonNull
  public final SCTextView textViewType;

  /**
   * Both fields are set once from the views the subclass maps, and are final after construction.
   */
  protected DialogArchiveTimerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndEditTextView nameField, SCTextView textViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameField = nameField;
    this.textViewType = textViewType;
  }

  @NonNull
  public static DialogArchiveTimerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArchiveTimerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id; when attachToRoot is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<DialogArchiveTimerProfileBinding>inflateInternal(inflater, R.layout.dialog_archive_timer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArchiveTimerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArchiveTimerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters apply to the inflated root.
    return ViewDataBinding.<DialogArchiveTimerProfileBinding>inflateInternal(inflater, R.layout.dialog_archive_timer_profile, null, false, component);
  }

  public static DialogArchiveTimerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArchiveTimerProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, carrying its binding tags, for the lookup and cast to
    // succeed.
    return (DialogArchiveTimerProfileBinding)bind(component, view, R.layout.dialog_archive_timer_profile);
  }
}
