/*
 * Declares the binding type for fragment_timer_profile_functions. It exposes the copy-to button,
 * constraint layout, day and slot containers, the day and slot RecyclerViews, the day-name text,
 * the days header and a nested binding for the included timeband selection popover. It declares no
 * variables, so the type only carries view references and factory methods. The inflate overloads
 * without a component forward DataBindingUtil's default component to deprecated variants that call
 * inflateInternal with this layout id; bind wraps a view already inflated from that layout.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;

public abstract class FragmentTimerProfileFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonCopyTo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutDays;

  @NonNull
  public final LinearLayoutCompat linearLayoutSlots;

  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final RecyclerView recyclerViewSlots;

  @NonNull
  public final SCTextView textViewDayName;

  /**
   * A binding, not a view: reach the popover's views through its own fields or its root.
   */
  @NonNull
  public final TimebandSelectionPopoverBinding timebandSelectionPopover;

  @NonNull
  public final LinearLayoutCompat viewDaysHeader;

  /**
   * Stores each reference unchanged; the caller supplies them along with the count of observed
   * local fields for the base class.
   */
  protected FragmentTimerProfileFunctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFlatButton buttonCopyTo, ConstraintLayout constraintLayout,
      LinearLayoutCompat linearLayoutDays, LinearLayoutCompat linearLayoutSlots,
      RecyclerView recyclerViewDays, RecyclerView recyclerViewSlots, SCTextView textViewDayName,
      TimebandSelectionPopoverBinding timebandSelectionPopover,
      LinearLayoutCompat viewDaysHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopyTo = buttonCopyTo;
    this.constraintLayout = constraintLayout;
    this.linearLayoutDays = linearLayoutDays;
    this.linearLayoutSlots = linearLayoutSlots;
    this.recyclerViewDays = recyclerViewDays;
    this.recyclerViewSlots = recyclerViewSlots;
    this.textViewDayName = textViewDayName;
    this.timebandSelectionPopover = timebandSelectionPopover;
    this.viewDaysHeader = viewDaysHeader;
  }

  @NonNull
  public static FragmentTimerProfileFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimerProfileFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // An attachToParent of true adds the new root to parent; false with a non-null parent still
    // lets its layout parameters apply.
    return ViewDataBinding.<FragmentTimerProfileFunctionsBinding>inflateInternal(inflater, R.layout.fragment_timer_profile_functions, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTimerProfileFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimerProfileFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root to a container itself.
    return ViewDataBinding.<FragmentTimerProfileFunctionsBinding>inflateInternal(inflater, R.layout.fragment_timer_profile_functions, null, false, component);
  }

  public static FragmentTimerProfileFunctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimerProfileFunctionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for this layout id from the given view and narrows it to this type.
    return (FragmentTimerProfileFunctionsBinding)bind(component, view, R.layout.fragment_timer_profile_functions);
  }
}
