/*
 * Abstract binding for the search_rtx_container_fragment layout that exposes one FrameLayout as
 * the container field. The static overloads inflate or bind that layout through the library with
 * R.layout.search_rtx_container_fragment, and the library creates the concrete subclass. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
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
 * Binding for the search_rtx_container_fragment layout: the container of the search pages.
 */
public abstract class SearchRtxContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The container is resolved by the subclass before this runs, and the field cannot change
   * afterwards.
   */
  protected SearchRtxContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static SearchRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent's layout parameters apply but the view is not added to
    // it.
    return ViewDataBinding.<SearchRtxContainerFragmentBinding>inflateInternal(inflater, R.layout.search_rtx_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRtxContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent-based layout parameters and comes back detached.
    return ViewDataBinding.<SearchRtxContainerFragmentBinding>inflateInternal(inflater, R.layout.search_rtx_container_fragment, null, false, component);
  }

  public static SearchRtxContainerFragmentBinding bind(@NonNull View view) {
    // Forwards the default component, so a component installed through DataBindingUtil takes
    // effect here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRtxContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a search_rtx_container_fragment layout.
    return (SearchRtxContainerFragmentBinding)bind(component, view, R.layout.search_rtx_container_fragment);
  }
}
