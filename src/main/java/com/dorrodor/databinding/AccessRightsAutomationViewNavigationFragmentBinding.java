/*
 * Exposes the single FrameLayout of the automation navigation layout and the static factories that
 * inflate that layout or attach to a view already inflated from it. Overloads without a component
 * argument forward to their twins with DataBindingUtil's default component. Those twins pass this
 * layout's id to inflateInternal or bind. No variables are declared, so callers only reach the
 * container through the field.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Binding for the access_rights_automation_view_navigation_fragment layout: the page container.
 */
public abstract class AccessRightsAutomationViewNavigationFragmentBinding extends ViewDataBinding {
  /**
   * The one view callers receive from this binding; nothing is bound into it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes 0 as _localFieldCount, since no observable object is registered.
   */
  protected AccessRightsAutomationViewNavigationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static AccessRightsAutomationViewNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false returns the root detached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessRightsAutomationViewNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessRightsAutomationViewNavigationFragmentBinding>inflateInternal(inflater, R.layout.access_rights_automation_view_navigation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessRightsAutomationViewNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessRightsAutomationViewNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the returned root unattached.
    return ViewDataBinding.<AccessRightsAutomationViewNavigationFragmentBinding>inflateInternal(inflater, R.layout.access_rights_automation_view_navigation_fragment, null, false, component);
  }

  public static AccessRightsAutomationViewNavigationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessRightsAutomationViewNavigationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this same layout, since the layout id picks the binding
    // class cast here.
    return (AccessRightsAutomationViewNavigationFragmentBinding)bind(component, view, R.layout.access_rights_automation_view_navigation_fragment);
  }
}
