/*
 * Holds typed references to the views of the access_point_component_view layout, including two
 * nested bindings for included notification layouts. It also has two bindable values: an
 * AccessPointComponent in mViewModel and an AdvancedAccessPointEditItemViewModel in
 * mAdvancedViewModel. Both setters are abstract, so a concrete subclass decides how each value
 * reaches the views, while the getters return whatever was last stored. The static inflate and
 * bind factories pass the layout id and the default or given component to the base class, then
 * return its result as this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPointComponent;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.ImagePickerView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel;

public abstract class AccessPointComponentViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndButtonView buttonBrand;

  @NonNull
  public final FloatingActionButton buttonDeleteComponent;

  @NonNull
  public final HeaderAndButtonView buttonModel;

  @NonNull
  public final FloatingActionButton buttonReplaceComponent;

  @NonNull
  public final ImagePickerView imagePickerView;

  @NonNull
  public final RelativeLayout imagePickerViewContainer;

  @NonNull
  public final AppCompatImageView imageViewEdited;

  /**
   * A nested binding, not a plain view: the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded;

  /**
   * Also a nested binding, so views inside the included missing-device layout are reached through
   * its fields rather than found by id.
   */
  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final LinearLayout layoutComponentEdited;

  @NonNull
  public final LinearLayoutCompat layoutContainerAccessPointBoardReplacementNeeded;

  @NonNull
  public final LinearLayoutCompat layoutContainerAccessPointDeviceReplacementNeeded;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final SCTextViewNoLineSpacing textViewEdited;

  @NonNull
  public final SCTextViewNoLineSpacing textViewNotNeeded;

  @NonNull
  public final SCTextViewNoLineSpacing textViewTitle;

  /**
   * Despite the field name, this holds an AccessPointComponent and not a view model class; it is
   * null until a setter stores a value.
   */
  @Bindable
  protected AccessPointComponent mViewModel;

  /**
   * A second, independent value: storing one of the two fields in this class does not change the
   * other.
   */
  @Bindable
  protected AdvancedAccessPointEditItemViewModel mAdvancedViewModel;

  protected AccessPointComponentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndButtonView buttonBrand,
      FloatingActionButton buttonDeleteComponent, HeaderAndButtonView buttonModel,
      FloatingActionButton buttonReplaceComponent, ImagePickerView imagePickerView,
      RelativeLayout imagePickerViewContainer, AppCompatImageView imageViewEdited,
      NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      LinearLayout layoutComponentEdited,
      LinearLayoutCompat layoutContainerAccessPointBoardReplacementNeeded,
      LinearLayoutCompat layoutContainerAccessPointDeviceReplacementNeeded,
      LinearLayout layoutInfo, SCTextViewNoLineSpacing textViewEdited,
      SCTextViewNoLineSpacing textViewNotNeeded, SCTextViewNoLineSpacing textViewTitle) {
    // The view fields are final and assigned once here, so each reference stays the same for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBrand = buttonBrand;
    this.buttonDeleteComponent = buttonDeleteComponent;
    this.buttonModel = buttonModel;
    this.buttonReplaceComponent = buttonReplaceComponent;
    this.imagePickerView = imagePickerView;
    this.imagePickerViewContainer = imagePickerViewContainer;
    this.imageViewEdited = imageViewEdited;
    this.layoutAccessPointBoardReplacementNeeded = layoutAccessPointBoardReplacementNeeded;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutComponentEdited = layoutComponentEdited;
    this.layoutContainerAccessPointBoardReplacementNeeded = layoutContainerAccessPointBoardReplacementNeeded;
    this.layoutContainerAccessPointDeviceReplacementNeeded = layoutContainerAccessPointDeviceReplacementNeeded;
    this.layoutInfo = layoutInfo;
    this.textViewEdited = textViewEdited;
    this.textViewNotNeeded = textViewNotNeeded;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable AccessPointComponent viewModel);

  @Nullable
  public AccessPointComponent getViewModel() {
    return mViewModel;
  }

  public abstract void setAdvancedViewModel(
      @Nullable AdvancedAccessPointEditItemViewModel advancedViewModel);

  @Nullable
  public AdvancedAccessPointEditItemViewModel getAdvancedViewModel() {
    return mAdvancedViewModel;
  }

  @NonNull
  public static AccessPointComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, but the method still returns the
    // binding, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work behind the three-argument overload; the component argument is only forwarded
    // to inflateInternal.
    return ViewDataBinding.<AccessPointComponentViewBinding>inflateInternal(inflater, R.layout.access_point_component_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied until the caller adds the root to a
    // container.
    return ViewDataBinding.<AccessPointComponentViewBinding>inflateInternal(inflater, R.layout.access_point_component_view, null, false, component);
  }

  public static AccessPointComponentViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from access_point_component_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointComponentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for the access_point_component_view layout id to this class.
    return (AccessPointComponentViewBinding)bind(component, view, R.layout.access_point_component_view);
  }
}
