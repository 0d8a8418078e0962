/*
 * Exposes the card container and the slot text of the timeband_slot layout as typed fields, and
 * creates bindings for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins hand
 * R.layout.timeband_slot to ViewDataBinding.inflateInternal or to bind, so all paths resolve the
 * same layout. A subclass passes the two views in through the protected constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the timeband_slot layout: one time slot card.
 */
public abstract class TimebandSlotBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final SCTextView textViewSlot;

  /**
   * The fields are final and set only here, in the order card, then text.
   */
  protected TimebandSlotBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewContainer, SCTextView textViewSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContainer = cardViewContainer;
    this.textViewSlot = textViewSlot;
  }

  @NonNull
  public static TimebandSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimebandSlotBinding>inflateInternal(inflater, R.layout.timeband_slot, root, attachToRoot, component);
  }

  @NonNull
  public static TimebandSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimebandSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated view unattached.
    return ViewDataBinding.<TimebandSlotBinding>inflateInternal(inflater, R.layout.timeband_slot, null, false, component);
  }

  public static TimebandSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimebandSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimebandSlotBinding)bind(component, view, R.layout.timeband_slot);
  }
}
