/*
 * Exposes the three text views of an archived profile row, plus the row's
 * TimerProfilesArchiveItemViewModel, for the timer_archive_item layout. The view model lives in
 * the protected mViewModel field. TimerArchiveItemBindingImpl writes it in setViewModel and reads
 * it when it rebinds the texts. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated twins that resolve
 * R.layout.timer_archive_item.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.timeband.listmodel.TimerProfilesArchiveItemViewModel;

/**
 * Binding for the timer_archive_item layout: name, author and last update of an archived profile.
 */
public abstract class TimerArchiveItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView tvCreatedBy;

  @NonNull
  public final SCTextView tvLastUpdate;

  @NonNull
  public final SCTextView tvName;

  @Bindable
  protected TimerProfilesArchiveItemViewModel mViewModel;

  /**
   * The three text views are set only here, in the order author, last update, name.
   */
  protected TimerArchiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView tvCreatedBy, SCTextView tvLastUpdate, SCTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreatedBy = tvCreatedBy;
    this.tvLastUpdate = tvLastUpdate;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and clears the texts.
   */
  public abstract void setViewModel(@Nullable TimerProfilesArchiveItemViewModel viewModel);

  @Nullable
  public TimerProfilesArchiveItemViewModel getViewModel() {
    // Returns the last model set, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static TimerArchiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerArchiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, as list rows are usually created.
    return ViewDataBinding.<TimerArchiveItemBinding>inflateInternal(inflater, R.layout.timer_archive_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimerArchiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerArchiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the row detached.
    return ViewDataBinding.<TimerArchiveItemBinding>inflateInternal(inflater, R.layout.timer_archive_item, null, false, component);
  }

  public static TimerArchiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerArchiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimerArchiveItemBinding)bind(component, view, R.layout.timer_archive_item);
  }
}
