/*
 * Exposes the two Spinners and the FrameLayout of the active-services access-rights layout, plus
 * the static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component forward to their twins with DataBindingUtil's default component.
 * Those twins hand this layout's id to inflateInternal or bind. There is no view model slot, so
 * callers work with the three views directly.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Binding for the active_services_enduser_access_rights_fragment layout: two filters over the list.
 */
public abstract class ActiveServicesEnduserAccessRightsFragmentBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; no adapter or selection is bound here.
   */
  @NonNull
  public final Spinner firstSpinner;

  /**
   * Exposed for callers to place content into; nothing is bound into it here.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final Spinner secondSpinner;

  /**
   * _localFieldCount gives the base class the number of observable objects a subclass may
   * register; the views arrive in this parameter order, which may differ from their order in the
   * layout.
   */
  protected ActiveServicesEnduserAccessRightsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner firstSpinner, FrameLayout listContainer, Spinner secondSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSpinner = firstSpinner;
    this.listContainer = listContainer;
    this.secondSpinner = secondSpinner;
  }

  @NonNull
  public static ActiveServicesEnduserAccessRightsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the inflated root out of root, which only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveServicesEnduserAccessRightsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveServicesEnduserAccessRightsFragmentBinding>inflateInternal(inflater, R.layout.active_services_enduser_access_rights_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveServicesEnduserAccessRightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveServicesEnduserAccessRightsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActiveServicesEnduserAccessRightsFragmentBinding>inflateInternal(inflater, R.layout.active_services_enduser_access_rights_fragment, null, false, component);
  }

  public static ActiveServicesEnduserAccessRightsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveServicesEnduserAccessRightsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, because bind picks the
    // binding class by the layout id.
    return (ActiveServicesEnduserAccessRightsFragmentBinding)bind(component, view, R.layout.active_services_enduser_access_rights_fragment);
  }
}
