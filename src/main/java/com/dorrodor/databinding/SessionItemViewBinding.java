/*
 * Declares the views of a session list row: date, IP location, operating system and platform
 * version texts, a label container and a separator, plus a session item view-model slot. The
 * static inflate overloads create the row from its layout resource, and bind wraps a row view that
 * was already inflated. The forms without a component supply DataBindingUtil's default component.
 * A concrete subclass passes the views to the protected constructor and implements setViewModel.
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
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel;

public abstract class SessionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView dateTextView;

  @NonNull
  public final SCTextView ipLocationTextView;

  @NonNull
  public final LinearLayout linearLayoutLabels;

  @NonNull
  public final SCTextView osTextView;

  @NonNull
  public final SCTextView platformVersionTextView;

  @NonNull
  public final View separator;

  /**
   * Written by the subclass setter; getViewModel returns the last value, which is null before any
   * model is set.
   */
  @Bindable
  protected SessionItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the six views
   * that follow are kept in final fields.
   */
  protected SessionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView dateTextView, SCTextView ipLocationTextView, LinearLayout linearLayoutLabels,
      SCTextView osTextView, SCTextView platformVersionTextView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.ipLocationTextView = ipLocationTextView;
    this.linearLayoutLabels = linearLayoutLabels;
    this.osTextView = osTextView;
    this.platformVersionTextView = platformVersionTextView;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable SessionItemViewModel viewModel);

  @Nullable
  public SessionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the session row layout resource and returns its binding, cast to
    // this type.
    return ViewDataBinding.<SessionItemViewBinding>inflateInternal(inflater, R.layout.session_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the row root that need a parent are not applied.
    return ViewDataBinding.<SessionItemViewBinding>inflateInternal(inflater, R.layout.session_item_view, null, false, component);
  }

  @NonNull
  public static SessionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the session row layout for this cast to hold.
    return (SessionItemViewBinding)bind(component, view, R.layout.session_item_view);
  }
}
