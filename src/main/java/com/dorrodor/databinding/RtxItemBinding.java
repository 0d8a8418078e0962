/*
 * Gives typed access to the views of the rtx_item layout and to the view model that feeds them,
 * and provides factories that build or attach a binding. The inflate methods create a new view
 * tree and the bind methods wrap a tree that is already inflated. Each factory resolves to
 * ViewDataBinding with R.layout.rtx_item. The subclass implements setViewModel and updates the
 * views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsItemViewModel;

public abstract class RtxItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final SCTextView tvAddressValue;

  @NonNull
  public final SCTextViewNoLineSpacing tvFullMemory;

  @NonNull
  public final SCTextView tvPendingValue;

  @NonNull
  public final SCTextView tvRadioTypeValue;

  @NonNull
  public final SCTextView tvRegisteredValue;

  @NonNull
  public final SCTextView tvSubtitleValue;

  @NonNull
  public final SCTextView tvTitleValue;

  @NonNull
  public final SCTextView tvWaitingValue;

  @Bindable
  protected RTXAutomationsItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The views arrive already located in the inflated tree.
   */
  protected RtxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessPointStatusView accessPointStatusView, LinearLayoutCompat layoutContent,
      SCTextView tvAddressValue, SCTextViewNoLineSpacing tvFullMemory, SCTextView tvPendingValue,
      SCTextView tvRadioTypeValue, SCTextView tvRegisteredValue, SCTextView tvSubtitleValue,
      SCTextView tvTitleValue, SCTextView tvWaitingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.layoutContent = layoutContent;
    this.tvAddressValue = tvAddressValue;
    this.tvFullMemory = tvFullMemory;
    this.tvPendingValue = tvPendingValue;
    this.tvRadioTypeValue = tvRadioTypeValue;
    this.tvRegisteredValue = tvRegisteredValue;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitleValue = tvTitleValue;
    this.tvWaitingValue = tvWaitingValue;
  }

  public abstract void setViewModel(@Nullable RTXAutomationsItemViewModel viewModel);

  @Nullable
  public RTXAutomationsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RtxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<RtxItemBinding>inflateInternal(inflater, R.layout.rtx_item, root, attachToRoot, component);
  }

  @NonNull
  public static RtxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<RtxItemBinding>inflateInternal(inflater, R.layout.rtx_item, null, false, component);
  }

  public static RtxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated rtx_item layout, and the result is cast
    // to this type.
    return (RtxItemBinding)bind(component, view, R.layout.rtx_item);
  }
}
