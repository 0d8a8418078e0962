/*
 * Declares the typed view handles and the view-model slot for the automations list header layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in one call into ViewDataBinding with the header
 * layout resource. Overloads without a component pass DataBindingUtil's default component.
 * RtxAutomationsListHeaderBindingImpl fills the final view fields through the protected
 * constructor and implements setViewModel, and getViewModel returns whatever that setter last
 * stored.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsViewModel;

public abstract class RtxAutomationsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeaderContent;

  @NonNull
  public final LinearLayout layoutHeaderContentFilters;

  @NonNull
  public final LinearLayoutCompat layoutHeaderContentTableHeader;

  @NonNull
  public final SCTextView tvAutomation;

  @NonNull
  public final SCTextView tvPending;

  @NonNull
  public final SCTextView tvRadioType;

  @NonNull
  public final SCTextView tvRegistered;

  @NonNull
  public final SCTextView tvStatus;

  @NonNull
  public final SCTextView tvWaiting;

  /**
   * Written by the concrete setViewModel and read at the start of each binding pass; null until a
   * view model is set.
   */
  @Bindable
  protected RTXAutomationsViewModel mViewModel;

  /**
   * Stores each view exactly as passed, so the caller must order the arguments to match this
   * parameter list. _localFieldCount is the number of observable slots the concrete class
   * registers.
   */
  protected RtxAutomationsListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHeaderContent,
      LinearLayout layoutHeaderContentFilters,
      LinearLayoutCompat layoutHeaderContentTableHeader, SCTextView tvAutomation,
      SCTextView tvPending, SCTextView tvRadioType, SCTextView tvRegistered, SCTextView tvStatus,
      SCTextView tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
    this.layoutHeaderContentFilters = layoutHeaderContentFilters;
    this.layoutHeaderContentTableHeader = layoutHeaderContentTableHeader;
    this.tvAutomation = tvAutomation;
    this.tvPending = tvPending;
    this.tvRadioType = tvRadioType;
    this.tvRegistered = tvRegistered;
    this.tvStatus = tvStatus;
    this.tvWaiting = tvWaiting;
  }

  /**
   * The concrete version also marks the binding dirty and schedules a rebind, so views follow the
   * new value on the next pass.
   */
  public abstract void setViewModel(@Nullable RTXAutomationsViewModel viewModel);

  @Nullable
  public RTXAutomationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated header.
   */
  @NonNull
  public static RtxAutomationsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the overload below, each naming the header layout resource.
   */
  @NonNull
  @Deprecated
  public static RtxAutomationsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtxAutomationsListHeaderBinding>inflateInternal(inflater, R.layout.rtx_automations_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RtxAutomationsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtxAutomationsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtxAutomationsListHeaderBinding>inflateInternal(inflater, R.layout.rtx_automations_list_header, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating, using the default component.
   */
  public static RtxAutomationsListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the automations list header layout.
   */
  @Deprecated
  public static RtxAutomationsListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RtxAutomationsListHeaderBinding)bind(component, view, R.layout.rtx_automations_list_header);
  }
}
