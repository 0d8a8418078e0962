/*
 * Typed handle for the document_layout screen. It exposes two FrameLayout containers and an
 * SCOfflineWarningView by field, and offers static inflate and bind factories. It declares no
 * bindable variables, so callers use it only to reach those views. The overloads without a
 * component hand DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * document_layout.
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
import com.dorrodor.common.view.SCOfflineWarningView;

public abstract class DocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout folderGroupLayout;

  @NonNull
  public final FrameLayout folderItemsListLayout;

  @NonNull
  public final SCOfflineWarningView textViewMessageOffline;

  /**
   * The subclass passes the three views from its binding array in the order folderGroupLayout,
   * folderItemsListLayout, textViewMessageOffline.
   */
  protected DocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout folderGroupLayout, FrameLayout folderItemsListLayout,
      SCOfflineWarningView textViewMessageOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderGroupLayout = folderGroupLayout;
    this.folderItemsListLayout = folderItemsListLayout;
    this.textViewMessageOffline = textViewMessageOffline;
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, a non-null root is used only
    // to build layout params.
    return ViewDataBinding.<DocumentLayoutBinding>inflateInternal(inflater, R.layout.document_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no layout params from a parent.
    return ViewDataBinding.<DocumentLayoutBinding>inflateInternal(inflater, R.layout.document_layout, null, false, component);
  }

  @NonNull
  public static DocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static DocumentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from document_layout, and returns the binding for it.
    return (DocumentLayoutBinding)bind(component, view, R.layout.document_layout);
  }
}
