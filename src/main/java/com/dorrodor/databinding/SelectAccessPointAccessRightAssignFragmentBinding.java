/*
 * Exposes the list_container FrameLayout of the select_access_point_access_right_assign_fragment
 * layout, together with factory methods that inflate that layout or bind an existing view of it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking overloads, which call ViewDataBinding.inflateInternal or bind with this layout
 * id. The FrameLayout field is filled once by the subclass constructor and never reassigned.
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
 * Binding for the select_access_point_access_right_assign_fragment layout.
 */
public abstract class SelectAccessPointAccessRightAssignFragmentBinding extends ViewDataBinding {
  /**
   * Holder view in the layout; callers can place list content into it, since the binding itself
   * puts nothing there.
   */
  @NonNull
  public final FrameLayout listContainer;

  /**
   * The local field count goes to ViewDataBinding;
   * SelectAccessPointAccessRightAssignFragmentBindingImpl passes 0 because it observes no fields.
   */
  protected SelectAccessPointAccessRightAssignFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
  }

  @NonNull
  public static SelectAccessPointAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is not null and attachToRoot is false, root only supplies layout params and the
    // inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAccessPointAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through to inflateInternal as given.
    return ViewDataBinding.<SelectAccessPointAccessRightAssignFragmentBinding>inflateInternal(inflater, R.layout.select_access_point_access_right_assign_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAccessPointAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAccessPointAccessRightAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectAccessPointAccessRightAssignFragmentBinding>inflateInternal(inflater, R.layout.select_access_point_access_right_assign_fragment, null, false, component);
  }

  public static SelectAccessPointAccessRightAssignFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAccessPointAccessRightAssignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from select_access_point_access_right_assign_fragment.
    return (SelectAccessPointAccessRightAssignFragmentBinding)bind(component, view, R.layout.select_access_point_access_right_assign_fragment);
  }
}
