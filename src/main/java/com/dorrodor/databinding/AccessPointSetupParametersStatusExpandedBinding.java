/*
 * Declares the typed view handles and the view model slot for the expanded status layout, plus
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its twin with DataBindingUtil's default
 * component. That twin calls inflateInternal or bind with this layout's id. A subclass supplies
 * setViewModel and fills the fields through the protected constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the access_point_setup_parameters_status_expanded layout: name and status of the access point.
 */
public abstract class AccessPointSetupParametersStatusExpandedBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView textViewName;

  @NonNull
  public final SCTextView textViewStatus;

  /**
   * A binding for the included connection-buttons layout, not a plain view, so the subclass can
   * pass the view model down to it.
   */
  @NonNull
  public final AccessPointDetailsConnectionButtonsBinding layoutConnectionButtons;

  @NonNull
  public final ImageView buttonToggleMenuCollapse;

  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change callbacks.
   */
  protected AccessPointSetupParametersStatusExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView textViewName, SCTextView textViewStatus, AccessPointDetailsConnectionButtonsBinding layoutConnectionButtons, ImageView buttonToggleMenuCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
    this.layoutConnectionButtons = layoutConnectionButtons;
    this.buttonToggleMenuCollapse = buttonToggleMenuCollapse;
  }

  /**
   * Implementations store the view model, start observing it and schedule a rebind; null is
   * allowed and clears the bound values.
   */
  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParametersStatusExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParametersStatusExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParametersStatusExpandedBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_status_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParametersStatusExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParametersStatusExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is left unattached and
    // gets no parent layout parameters.
    return ViewDataBinding.<AccessPointSetupParametersStatusExpandedBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_status_expanded, null, false, component);
  }

  public static AccessPointSetupParametersStatusExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParametersStatusExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, because bind resolves
    // the binding class by the layout id.
    return (AccessPointSetupParametersStatusExpandedBinding)bind(component, view, R.layout.access_point_setup_parameters_status_expanded);
  }
}
