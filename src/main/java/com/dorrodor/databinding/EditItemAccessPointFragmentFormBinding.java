/*
 * Holds typed references to the views of the access-point edit form: auto-complete fields,
 * switches, spinners, text inputs, expandable sections, a map, and three nested FormBoxBinding
 * instances. It also holds the AccessPointEditItemViewModel being shown. A subclass implements
 * setViewModel. Every static factory passes the form layout id to ViewDataBinding's
 * inflateInternal or bind, and uses DataBindingUtil's default component when none is given.
 * Elsewhere in this document, the access-point fragment binding keeps an instance of this type as
 * an included binding and pushes its own view model into it.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSliderView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class EditItemAccessPointFragmentFormBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor. They refer to the views of the one
   * layout instance this binding was made for.
   */
  @NonNull
  public final HeaderAndAutoCompleted autoCompleteAddress;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteClient;

  @NonNull
  public final HeaderAndAutoCompleted autoCompletePlace;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteSite;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteSiteAddress;

  @NonNull
  public final HeaderAndSwitchView checkDistanceAutomaticSwitch;

  @NonNull
  public final HeaderAndSwitchView checkDistanceSwitch;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final FrameLayout childContainerClient;

  @NonNull
  public final LinearLayout childContainerSite;

  @NonNull
  public final HeaderAndSliderView distanceSlider;

  @NonNull
  public final HeaderAndEditTextView editTextName;

  @NonNull
  public final HeaderAndEditTextView editTextOtherType;

  @NonNull
  public final HeaderAndEditTextView editTextSiteDescription;

  @NonNull
  public final HeaderAndEditTextView editTextSiteName;

  /**
   * Both expandable sections come from the cachapa ExpandableLayout library; their expanded or
   * collapsed state lives in the view, not in this binding.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutClient;

  @NonNull
  public final ExpandableLayout expandableLayoutSite;

  /**
   * These three are nested bindings rather than plain views, so the contents of each box are
   * reached through that binding's own fields.
   */
  @NonNull
  public final FormBoxBinding formBoxAccessPoint;

  @NonNull
  public final FormBoxBinding formBoxPlace;

  @NonNull
  public final FormBoxBinding formBoxSite;

  @NonNull
  public final LinearLayout innerFormLayoutContainerAccessPoint;

  @NonNull
  public final LinearLayout innerFormLayoutContainerPlace;

  @NonNull
  public final LinearLayout innerFormLayoutContainerSite;

  /**
   * A MapView renders only when its host passes lifecycle calls such as onCreate and onResume to
   * it; this binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final HeaderAndSpinnerView spinnerCategory;

  @NonNull
  public final HeaderAndSpinnerView spinnerFirmwares;

  @NonNull
  public final HeaderAndSpinnerView spinnerTimeZones;

  @NonNull
  public final HeaderAndSpinnerView spinnerTypes;

  @NonNull
  public final HeaderAndSpinnerView spinnerTypology;

  @NonNull
  public final HeaderAndSwitchView switchSameAddress;

  @NonNull
  public final SCTextView timezoneText;

  @Bindable
  protected AccessPointEditItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots. The view arguments follow the field
   * order and are stored as given.
   */
  protected EditItemAccessPointFragmentFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndAutoCompleted autoCompleteAddress,
      HeaderAndAutoCompleted autoCompleteClient, HeaderAndAutoCompleted autoCompletePlace,
      HeaderAndAutoCompleted autoCompleteSite, HeaderAndAutoCompleted autoCompleteSiteAddress,
      HeaderAndSwitchView checkDistanceAutomaticSwitch, HeaderAndSwitchView checkDistanceSwitch,
      FrameLayout childContainer, FrameLayout childContainerClient,
      LinearLayout childContainerSite, HeaderAndSliderView distanceSlider,
      HeaderAndEditTextView editTextName, HeaderAndEditTextView editTextOtherType,
      HeaderAndEditTextView editTextSiteDescription, HeaderAndEditTextView editTextSiteName,
      ExpandableLayout expandableLayoutClient, ExpandableLayout expandableLayoutSite,
      FormBoxBinding formBoxAccessPoint, FormBoxBinding formBoxPlace, FormBoxBinding formBoxSite,
      LinearLayout innerFormLayoutContainerAccessPoint,
      LinearLayout innerFormLayoutContainerPlace, LinearLayout innerFormLayoutContainerSite,
      MapView mapView, HeaderAndSpinnerView spinnerCategory, HeaderAndSpinnerView spinnerFirmwares,
      HeaderAndSpinnerView spinnerTimeZones, HeaderAndSpinnerView spinnerTypes,
      HeaderAndSpinnerView spinnerTypology, HeaderAndSwitchView switchSameAddress,
      SCTextView timezoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteAddress = autoCompleteAddress;
    this.autoCompleteClient = autoCompleteClient;
    this.autoCompletePlace = autoCompletePlace;
    this.autoCompleteSite = autoCompleteSite;
    this.autoCompleteSiteAddress = autoCompleteSiteAddress;
    this.checkDistanceAutomaticSwitch = checkDistanceAutomaticSwitch;
    this.checkDistanceSwitch = checkDistanceSwitch;
    this.childContainer = childContainer;
    this.childContainerClient = childContainerClient;
    this.childContainerSite = childContainerSite;
    this.distanceSlider = distanceSlider;
    this.editTextName = editTextName;
    this.editTextOtherType = editTextOtherType;
    this.editTextSiteDescription = editTextSiteDescription;
    this.editTextSiteName = editTextSiteName;
    this.expandableLayoutClient = expandableLayoutClient;
    this.expandableLayoutSite = expandableLayoutSite;
    this.formBoxAccessPoint = formBoxAccessPoint;
    this.formBoxPlace = formBoxPlace;
    this.formBoxSite = formBoxSite;
    this.innerFormLayoutContainerAccessPoint = innerFormLayoutContainerAccessPoint;
    this.innerFormLayoutContainerPlace = innerFormLayoutContainerPlace;
    this.innerFormLayoutContainerSite = innerFormLayoutContainerSite;
    this.mapView = mapView;
    this.spinnerCategory = spinnerCategory;
    this.spinnerFirmwares = spinnerFirmwares;
    this.spinnerTimeZones = spinnerTimeZones;
    this.spinnerTypes = spinnerTypes;
    this.spinnerTypology = spinnerTypology;
    this.switchSameAddress = switchSameAddress;
    this.timezoneText = timezoneText;
  }

  /**
   * The access-point fragment binding calls this on a full pass or when its own view model
   * changes, and it may pass null.
   */
  public abstract void setViewModel(@Nullable AccessPointEditItemViewModel viewModel);

  /**
   * Returns mViewModel as stored, which is null until a view model is set.
   */
  @Nullable
  public AccessPointEditItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static EditItemAccessPointFragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; when attachToRoot is true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static EditItemAccessPointFragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to the form layout. The component is typed as Object and may be null.
   */
  @NonNull
  @Deprecated
  public static EditItemAccessPointFragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemAccessPointFragmentFormBinding>inflateInternal(inflater, R.layout.edit_item_access_point_fragment_form, root, attachToRoot, component);
  }

  /**
   * Same as the previous overload with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static EditItemAccessPointFragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemAccessPointFragmentFormBinding>inflateInternal(inflater, R.layout.edit_item_access_point_fragment_form, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated from the form layout, using the default
   * component.
   */
  @NonNull
  public static EditItemAccessPointFragmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the base bind with the form layout id and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static EditItemAccessPointFragmentFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditItemAccessPointFragmentFormBinding)bind(component, view, R.layout.edit_item_access_point_fragment_form);
  }
}
