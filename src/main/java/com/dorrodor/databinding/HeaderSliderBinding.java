/*
 * Exposes seven views of the header_slider layout: labels, a seek bar, a container and an
 * underline. It also offers the usual inflate and bind factories. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). They then forward to
 * ViewDataBinding.inflateInternal or bind with R.layout.header_slider. The constructor stores each
 * already-cast view into its final field once.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class HeaderSliderBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView currentValue;

  @NonNull
  public final SCTextView label;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final SCTextView maxValueLabel;

  @NonNull
  public final SCTextView minValueLabel;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final View viewUnderline;

  /**
   * The seven views must arrive in this parameter order; HeaderSliderBindingImpl chooses each slot
   * by name, such as currentValue from slot 3.
   */
  protected HeaderSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView currentValue, SCTextView label, LinearLayout labelContainer,
      SCTextView maxValueLabel, SCTextView minValueLabel, AppCompatSeekBar seekBar,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValue = currentValue;
    this.label = label;
    this.labelContainer = labelContainer;
    this.maxValueLabel = maxValueLabel;
    this.minValueLabel = minValueLabel;
    this.seekBar = seekBar;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static HeaderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_slider and maps its views into a new binding.
    return ViewDataBinding.<HeaderSliderBinding>inflateInternal(inflater, R.layout.header_slider, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached slider tree.
    return ViewDataBinding.<HeaderSliderBinding>inflateInternal(inflater, R.layout.header_slider, null, false, component);
  }

  @NonNull
  public static HeaderSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from the header_slider layout, since the result is cast to this type.
    return (HeaderSliderBinding)bind(component, view, R.layout.header_slider);
  }
}
