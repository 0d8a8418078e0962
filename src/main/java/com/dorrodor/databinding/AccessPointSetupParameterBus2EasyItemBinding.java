/*
 * Declares the binding for one bus item row layout: it exposes the index text view and eight
 * bindable values. These are an active flag, four bit flags, an index, a label and a show-bits
 * flag. Each setter is abstract, so a concrete subclass decides how a new value is stored and
 * reflected in the views. Each getter just returns its protected field. The static inflate and
 * bind factories all target the same layout resource, and the short forms pass DataBindingUtil's
 * default component to the deprecated ones.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointSetupParameterBus2EasyItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing textViewIdx;

  /**
   * Until a setter runs, the boolean fields read false, mIndex reads 0 and mLabel reads null.
   */
  @Bindable
  protected boolean mActive;

  @Bindable
  protected boolean mBit1On;

  @Bindable
  protected boolean mBit2On;

  @Bindable
  protected boolean mBit3On;

  @Bindable
  protected boolean mBit4On;

  /**
   * The row's index, stored as a raw int.
   */
  @Bindable
  protected int mIndex;

  /**
   * The label may be null, as the setter and getter annotations allow.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected boolean mShowBits;

  /**
   * The row view comes from the subclass's mapped bindings, and _localFieldCount sets how many
   * observable slots it watches.
   */
  protected AccessPointSetupParameterBus2EasyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing textViewIdx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewIdx = textViewIdx;
  }

  /**
   * Each abstract setter must write its matching field, because the getter below only returns that
   * field.
   */
  public abstract void setActive(boolean active);

  public boolean getActive() {
    return mActive;
  }

  /**
   * The four bit setters each drive one flag, and getBit1On through getBit4On read them back
   * independently.
   */
  public abstract void setBit1On(boolean bit1On);

  public boolean getBit1On() {
    return mBit1On;
  }

  public abstract void setBit2On(boolean bit2On);

  public boolean getBit2On() {
    return mBit2On;
  }

  public abstract void setBit3On(boolean bit3On);

  public boolean getBit3On() {
    return mBit3On;
  }

  public abstract void setBit4On(boolean bit4On);

  public boolean getBit4On() {
    return mBit4On;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The show-bits flag is separate from the four bit values, and the getter returns it as stored.
   */
  public abstract void setShowBits(boolean showBits);

  public boolean getShowBits() {
    return mShowBits;
  }

  /**
   * With attachToRoot true the row is added to root. A null root leaves it without a parent.
   */
  @NonNull
  public static AccessPointSetupParameterBus2EasyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBus2EasyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the bus item layout and returns its binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<AccessPointSetupParameterBus2EasyItemBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_bus_2_easy_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterBus2EasyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the row view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBus2EasyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParameterBus2EasyItemBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_bus_2_easy_item, null, false, component);
  }

  @NonNull
  public static AccessPointSetupParameterBus2EasyItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBus2EasyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this row binding type, tied to the bus item layout id.
    return (AccessPointSetupParameterBus2EasyItemBinding)bind(component, view, R.layout.access_point_setup_parameter_bus_2_easy_item);
  }
}
