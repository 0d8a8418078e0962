/*
 * Declares the binding for the automation_systems_counter layout. It holds the onlineCount text
 * view and five bindable values: count text, title color, background, badge color and count label.
 * Getters return the stored values, and every setter is abstract, so a subclass decides how a
 * change reaches the views. The static inflate and bind methods create or attach an instance for
 * that layout, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class AutomationSystemsCounterBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView onlineCount;

  @Bindable
  protected String mCount;

  @Bindable
  protected Integer mTitleTextColor;

  @Bindable
  protected Drawable mBackground;

  /**
   * This is a primitive, so it reads 0 until setBadgeTextColor is called, unlike the nullable
   * title color above.
   */
  @Bindable
  protected int mBadgeTextColor;

  @Bindable
  protected String mCountLabel;

  protected AutomationSystemsCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView onlineCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineCount = onlineCount;
  }

  /**
   * No observable local fields are tracked here, so returning false reports that no field change
   * needs a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * A subclass must store the value and schedule the view update; the getters in this class only
   * return the stored field.
   */
  public abstract void setCount(@Nullable String Count);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  @Nullable
  public Integer getTitleTextColor() {
    return mTitleTextColor;
  }

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setTitleTextColor(@Nullable Integer TitleTextColor);

  public abstract void setBackground(@Nullable Drawable background);

  public int getBadgeTextColor() {
    return mBadgeTextColor;
  }

  public abstract void setBadgeTextColor(int BadgeTextColor);

  @Nullable
  public String getCountLabel() {
    return mCountLabel;
  }

  public abstract void setCountLabel(@Nullable String CountLabel);

  @NonNull
  public static AutomationSystemsCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null. The no-root overloads below pass null and
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemsCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutomationSystemsCounterBinding>inflateInternal(inflater, R.layout.automation_systems_counter, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationSystemsCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemsCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutomationSystemsCounterBinding>inflateInternal(inflater, R.layout.automation_systems_counter, null, false, component);
  }

  public static AutomationSystemsCounterBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationSystemsCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AutomationSystemsCounterBinding)bind(component, view, R.layout.automation_systems_counter);
  }
}
