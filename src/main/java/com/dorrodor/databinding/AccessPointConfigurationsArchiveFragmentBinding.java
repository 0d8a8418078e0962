/*
 * Declares the typed handle for the access point configurations archive fragment layout. Each
 * public final field is a view from that layout, handed in once through the protected constructor,
 * and two bindable slots hold the setup-configuration and archive list view models. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete
 * subclass decides how assigning a model reaches the views.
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

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointSetupConfigurationViewModel;

/**
 * Abstract, so callers get instances only from inflate or bind, which return the concrete binding
 * created for this layout.
 */
public abstract class AccessPointConfigurationsArchiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndAutoCompleted autoCompleteAccessPoint;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteClient;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteSite;

  @NonNull
  public final HeaderAndDateTimeView buttonDate;

  @NonNull
  public final NewFlatButton buttonLatest;

  @NonNull
  public final HeaderAndEditTextView editTextName;

  @NonNull
  public final FrameLayout frameContainerInMaintenance;

  @NonNull
  public final LinearLayout frameContainerLoader;

  @NonNull
  public final FrameLayout frameContainerPassword;

  @NonNull
  public final FrameLayout frameLayoutDetails;

  @NonNull
  public final FrameLayout frameLayoutList;

  @NonNull
  public final LinearLayout layoutAskToCancel;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutLatest;

  @NonNull
  public final LinearLayout layoutManageError;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final SCTextViewNoLineSpacing textViewFilterHint;

  @NonNull
  public final SCTextViewNoLineSpacing textViewLoaderMessage;

  @NonNull
  public final SCTextViewNoLineSpacing textViewWarningMenageError;

  @NonNull
  public final View viewLoader;

  @Bindable
  protected AccessPointSetupConfigurationViewModel mViewModel;

  /**
   * Holds whatever was last passed to setListViewModel; the concrete setter also uses it to
   * schedule a rebind of the selection listeners.
   */
  @Bindable
  protected AccessPointConfigurationsArchiveViewModel mListViewModel;

  /**
   * Receives every view already located in the inflated hierarchy, which is why the view fields
   * can be final and are never reassigned; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected AccessPointConfigurationsArchiveFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndAutoCompleted autoCompleteAccessPoint,
      HeaderAndAutoCompleted autoCompleteClient, HeaderAndAutoCompleted autoCompleteSite,
      HeaderAndDateTimeView buttonDate, NewFlatButton buttonLatest,
      HeaderAndEditTextView editTextName, FrameLayout frameContainerInMaintenance,
      LinearLayout frameContainerLoader, FrameLayout frameContainerPassword,
      FrameLayout frameLayoutDetails, FrameLayout frameLayoutList, LinearLayout layoutAskToCancel,
      LinearLayout layoutForm, LinearLayout layoutLatest, LinearLayout layoutManageError,
      LinearLayout layoutSuccess, SCTextViewNoLineSpacing textViewFilterHint,
      SCTextViewNoLineSpacing textViewLoaderMessage, SCTextViewNoLineSpacing textViewWarningMenageError,
      View viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteAccessPoint = autoCompleteAccessPoint;
    this.autoCompleteClient = autoCompleteClient;
    this.autoCompleteSite = autoCompleteSite;
    this.buttonDate = buttonDate;
    this.buttonLatest = buttonLatest;
    this.editTextName = editTextName;
    this.frameContainerInMaintenance = frameContainerInMaintenance;
    this.frameContainerLoader = frameContainerLoader;
    this.frameContainerPassword = frameContainerPassword;
    this.frameLayoutDetails = frameLayoutDetails;
    this.frameLayoutList = frameLayoutList;
    this.layoutAskToCancel = layoutAskToCancel;
    this.layoutForm = layoutForm;
    this.layoutLatest = layoutLatest;
    this.layoutManageError = layoutManageError;
    this.layoutSuccess = layoutSuccess;
    this.textViewFilterHint = textViewFilterHint;
    this.textViewLoaderMessage = textViewLoaderMessage;
    this.textViewWarningMenageError = textViewWarningMenageError;
    this.viewLoader = viewLoader;
  }

  /**
   * Abstract so each concrete binding decides whether assigning the model registers an observer
   * and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable AccessPointSetupConfigurationViewModel viewModel);

  @Nullable
  public AccessPointSetupConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListViewModel(
      @Nullable AccessPointConfigurationsArchiveViewModel listViewModel);

  @Nullable
  public AccessPointConfigurationsArchiveViewModel getListViewModel() {
    return mListViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AccessPointConfigurationsArchiveFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fragment layout with the given parent and component and returns
    // the binding created for it.
    return ViewDataBinding.<AccessPointConfigurationsArchiveFragmentBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointConfigurationsArchiveFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for a layout that is inflated without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointConfigurationsArchiveFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<AccessPointConfigurationsArchiveFragmentBinding>inflateInternal(inflater, R.layout.access_point_configurations_archive_fragment, null, false, component);
  }

  /**
   * For a view hierarchy that was already inflated from this layout and needs its binding.
   */
  public static AccessPointConfigurationsArchiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointConfigurationsArchiveFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the archive fragment layout, because bind looks
    // the binding up by that layout id.
    return (AccessPointConfigurationsArchiveFragmentBinding)bind(component, view, R.layout.access_point_configurations_archive_fragment);
  }
}
