/*
 * Holds direct references to the views of the advanced filter form layout for the configurations
 * archive. It can be created by inflating that layout or by attaching to a view tree already
 * inflated from it. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, and passes the default binding component
 * unless one is given. The constructor fixes the view references once. The FilterPopupViewModel
 * lives in mViewModel, which the concrete subclass writes through setViewModel and getViewModel
 * reads back.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel;

/**
 * Abstract because setViewModel has no body here; the concrete subclass supplies it, together with
 * the work of pushing view model values into these views.
 */
public abstract class AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and declared NonNull, so the constructor assigns each one exactly
   * once and callers can use it without a null check.
   */
  @NonNull
  public final HeaderAndEditTextView address;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteAccessPoint;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteClient;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteCommand;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteSite;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteTimerProfile;

  @NonNull
  public final HeaderAndDateTimeView buttonDate;

  @NonNull
  public final HeaderAndDateTimeView buttonEndDate;

  @NonNull
  public final HeaderAndDateTimeView buttonStartDate;

  @NonNull
  public final HeaderAndEditTextView email;

  @NonNull
  public final HeaderAndEditTextView idx;

  /**
   * The one plain LinearLayout in the set; every other field is one of the custom header
   * components.
   */
  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final HeaderAndEditTextView name;

  @NonNull
  public final HeaderAndSwitchView onlyManagerSwitch;

  @NonNull
  public final HeaderAndSpinnerView spinnerOfflineSince;

  @NonNull
  public final HeaderAndSpinnerView spinnerRtxStatuses;

  @NonNull
  public final HeaderAndSpinnerView spinnerTypes;

  @NonNull
  public final HeaderAndSwitchView warningSwitch;

  /**
   * Nothing in this class assigns this field; getViewModel is its only reader, so it holds
   * whatever the subclass stores.
   */
  @Bindable
  protected FilterPopupViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size the slots for
   * observed objects. The views arrive already located, so the constructor only stores them.
   */
  protected AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, HeaderAndEditTextView address,
      HeaderAndAutoCompleted autoCompleteAccessPoint, HeaderAndAutoCompleted autoCompleteClient,
      HeaderAndAutoCompleted autoCompleteCommand, HeaderAndAutoCompleted autoCompleteSite,
      HeaderAndAutoCompleted autoCompleteTimerProfile, HeaderAndDateTimeView buttonDate,
      HeaderAndDateTimeView buttonEndDate, HeaderAndDateTimeView buttonStartDate,
      HeaderAndEditTextView email, HeaderAndEditTextView idx, LinearLayout layoutForm,
      HeaderAndEditTextView name, HeaderAndSwitchView onlyManagerSwitch,
      HeaderAndSpinnerView spinnerOfflineSince, HeaderAndSpinnerView spinnerRtxStatuses,
      HeaderAndSpinnerView spinnerTypes, HeaderAndSwitchView warningSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.autoCompleteAccessPoint = autoCompleteAccessPoint;
    this.autoCompleteClient = autoCompleteClient;
    this.autoCompleteCommand = autoCompleteCommand;
    this.autoCompleteSite = autoCompleteSite;
    this.autoCompleteTimerProfile = autoCompleteTimerProfile;
    this.buttonDate = buttonDate;
    this.buttonEndDate = buttonEndDate;
    this.buttonStartDate = buttonStartDate;
    this.email = email;
    this.idx = idx;
    this.layoutForm = layoutForm;
    this.name = name;
    this.onlyManagerSwitch = onlyManagerSwitch;
    this.spinnerOfflineSince = spinnerOfflineSince;
    this.spinnerRtxStatuses = spinnerRtxStatuses;
    this.spinnerTypes = spinnerTypes;
    this.warningSwitch = warningSwitch;
  }

  /**
   * The subclass implementation decides how a new or null view model reaches the views.
   */
  public abstract void setViewModel(@Nullable FilterPopupViewModel viewModel);

  @Nullable
  public FilterPopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default entry point: it uses the default component and forwards to the four-argument overload.
   * root may be null, and attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the filters layout through inflateInternal, which returns the binding typed by the
   * explicit type argument; a null component is accepted.
   */
  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_advenced_filters_fragment, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: the two-argument overload passes a null root and false for
   * attachToRoot, so the returned root view is detached.
   */
  @NonNull
  public static AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_advenced_filters_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this type.
    return (AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding) bind(component, view, R.layout.access_point_configurations_archive_advenced_filters_fragment);
  }
}
