/*
 * Exposes typed, final handles to the views of the access_point_components_replaced_fragment
 * layout, together with a slot for an AdvancedAccessPointEditItemViewModel. Callers get an
 * instance from one of the static inflate or bind methods. Each non-deprecated form fills in
 * DataBindingUtil's default component and defers to a deprecated overload that hands the layout id
 * to ViewDataBinding. A concrete subclass locates the views, passes them to the constructor and
 * implements setViewModel, while getViewModel reads back the shared mViewModel field.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel;

public abstract class AccessPointComponentsReplacedFragmentBinding extends ViewDataBinding {
  /**
   * Every public view field is final and assigned once in the constructor, so it refers to the
   * same view for the life of the binding; the subclass decides which view lands in which field.
   */
  @NonNull
  public final NewFlatButton buttonDraft;

  @NonNull
  public final NewFlatButton buttonFirmwareMismatch;

  @NonNull
  public final LinearLayout layoutDraft;

  @NonNull
  public final LinearLayout layoutFirmwareMismatch;

  @NonNull
  public final LinearLayout layoutOnlyDraft;

  @NonNull
  public final LinearLayout layoutProgram;

  @NonNull
  public final SCTextViewNoLineSpacing textViewFirmwareMismatchMessage;

  @NonNull
  public final SCTextView textViewProgram;

  @NonNull
  public final SCTextViewNoLineSpacing textViewProgramMessage;

  @NonNull
  public final RelativeLayout viewLoader;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected AdvancedAccessPointEditItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding keeps for this binding; the
   * view arguments arrive already cast and are stored in the order listed.
   */
  protected AccessPointComponentsReplacedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonDraft, NewFlatButton buttonFirmwareMismatch,
      LinearLayout layoutDraft, LinearLayout layoutFirmwareMismatch, LinearLayout layoutOnlyDraft,
      LinearLayout layoutProgram, SCTextViewNoLineSpacing textViewFirmwareMismatchMessage,
      SCTextView textViewProgram, SCTextViewNoLineSpacing textViewProgramMessage,
      RelativeLayout viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDraft = buttonDraft;
    this.buttonFirmwareMismatch = buttonFirmwareMismatch;
    this.layoutDraft = layoutDraft;
    this.layoutFirmwareMismatch = layoutFirmwareMismatch;
    this.layoutOnlyDraft = layoutOnlyDraft;
    this.layoutProgram = layoutProgram;
    this.textViewFirmwareMismatchMessage = textViewFirmwareMismatchMessage;
    this.textViewProgram = textViewProgram;
    this.textViewProgramMessage = textViewProgramMessage;
    this.viewLoader = viewLoader;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable AdvancedAccessPointEditItemViewModel viewModel);

  @Nullable
  public AdvancedAccessPointEditItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointComponentsReplacedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, but a non-null root still
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointComponentsReplacedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and wraps it in a binding in one call; the explicit type argument gives
    // the result this class's type.
    return ViewDataBinding.<AccessPointComponentsReplacedFragmentBinding>inflateInternal(inflater, R.layout.access_point_components_replaced_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointComponentsReplacedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointComponentsReplacedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointComponentsReplacedFragmentBinding>inflateInternal(inflater, R.layout.access_point_components_replaced_fragment, null, false, component);
  }

  @NonNull
  public static AccessPointComponentsReplacedFragmentBinding bind(@NonNull View view) {
    // Use this on a view that was already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointComponentsReplacedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (AccessPointComponentsReplacedFragmentBinding)bind(component, view, R.layout.access_point_components_replaced_fragment);
  }
}
