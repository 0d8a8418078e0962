/*
 * Gives typed access to the view tree of the section_header layout and offers static ways to get a
 * binding, either by inflating the layout or by wrapping a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.section_header, and those calls produce the concrete binding that is cast and returned
 * here.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the section_header layout: one section title.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {
  /**
   * Title view, handed in by the subclass constructor and never reassigned afterwards.
   */
  @NonNull
  public final SCTextView sectionName;

  /**
   * The local field count is passed on to ViewDataBinding, which tracks that many observed fields;
   * SectionHeaderBindingImpl passes 0.
   */
  protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView sectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionName = sectionName;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is not null, root only supplies layout params and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal unchanged, and null is allowed.
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent and the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, null, false, component);
  }

  public static SectionHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from section_header.
    return (SectionHeaderBinding)bind(component, view, R.layout.section_header);
  }
}
