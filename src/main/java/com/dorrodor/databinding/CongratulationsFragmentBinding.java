/*
 * Holds the two view references of the congratulations layout and offers static factories that
 * either inflate that layout or attach to an already inflated view, each returning its binding.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
 * which do the work.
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
import com.dorrodor.common.view.components.DoubleReColorImageView;
import com.dorrodor.common.view.components.RaisedButton;

public abstract class CongratulationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DoubleReColorImageView congratualtionsImageView;

  @NonNull
  public final RaisedButton congratulationsDone;

  /**
   * Receives the views the concrete subclass found in its slots; _localFieldCount is how many
   * objects that subclass observes, 0 in CongratulationsFragmentBindingImpl.
   */
  protected CongratulationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleReColorImageView congratualtionsImageView, RaisedButton congratulationsDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratualtionsImageView = congratualtionsImageView;
    this.congratulationsDone = congratulationsDone;
  }

  @NonNull
  public static CongratulationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated layout to root, false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CongratulationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates congratulations_fragment and creates its binding, which is then
    // cast to this abstract type.
    return (CongratulationsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.congratulations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CongratulationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CongratulationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // a parent.
    return (CongratulationsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.congratulations_fragment, null, false, component);
  }

  public static CongratulationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CongratulationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from congratulations_fragment; nothing is inflated here.
    return (CongratulationsFragmentBinding)bind(component, view, R.layout.congratulations_fragment);
  }
}
