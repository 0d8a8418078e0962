/*
 * Exposes the views of the updater_dialog_fragment layout as typed final fields, and holds an
 * AuthorizeAccessPointFirmwareUpdateViewModel for a subclass to bind. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, while bind attaches a binding to a view
 * that has already been inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. The constructor
 * runs only from a subclass, which passes the views it looked up, so each field is set once and
 * never changes.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AuthorizeAccessPointFirmwareUpdateViewModel;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class UpdaterDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndDateTimeView buttonDate;

  @NonNull
  public final RadioButton radioButtonIgnore;

  @NonNull
  public final RadioButton radioButtonLocal;

  @NonNull
  public final RadioButton radioButtonRemote;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SCTextViewNoLineSpacing textViewDetails;

  /**
   * Written only by the subclass's setViewModel, since this class declares that method abstract
   * and keeps the field protected; getViewModel returns it unchanged and gives null until it is
   * set.
   */
  @Bindable
  protected AuthorizeAccessPointFirmwareUpdateViewModel mViewModel;

  protected UpdaterDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderAndDateTimeView buttonDate, RadioButton radioButtonIgnore, RadioButton radioButtonLocal,
      RadioButton radioButtonRemote, RadioGroup radioGroup, SCTextViewNoLineSpacing textViewDetails) {
    // _localFieldCount sizes the superclass's table of observed objects. The subclass in this
    // document passes 1, which matches the single local field its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDate = buttonDate;
    this.radioButtonIgnore = radioButtonIgnore;
    this.radioButtonLocal = radioButtonLocal;
    this.radioButtonRemote = radioButtonRemote;
    this.radioGroup = radioGroup;
    this.textViewDetails = textViewDetails;
  }

  public abstract void setViewModel(@Nullable AuthorizeAccessPointFirmwareUpdateViewModel viewModel);

  @Nullable
  public AuthorizeAccessPointFirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result is the same as
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root view is not added to root, and root only supplies
    // layout parameters; with true, it is added as a child.
    return ViewDataBinding.<UpdaterDialogFragmentBinding>inflateInternal(inflater, R.layout.updater_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpdaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view has no parent layout
    // parameters and stays detached until the caller adds it.
    return ViewDataBinding.<UpdaterDialogFragmentBinding>inflateInternal(inflater, R.layout.updater_dialog_fragment, null, false, component);
  }

  public static UpdaterDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdaterDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding class to build; the cast relies on the view
    // having been inflated from updater_dialog_fragment.
    return (UpdaterDialogFragmentBinding)bind(component, view, R.layout.updater_dialog_fragment);
  }
}
