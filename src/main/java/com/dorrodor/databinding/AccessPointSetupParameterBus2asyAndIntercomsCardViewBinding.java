/*
 * Declares the binding type for the bus card layout. It holds the layout's views as public final
 * fields, the two bindable values showBits and viewModel, and static inflate and bind factories.
 * The concrete setters live in a subclass, which hands these views to the constructor. The
 * factories return that subclass through the base data binding lookup, keyed on the card layout
 * resource.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel;

public abstract class AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SCTextView textViewTitle;

  @NonNull
  public final ImageView viewLegend1;

  @NonNull
  public final SCTextViewNoLineSpacing viewLegend2;

  @NonNull
  public final ImageView viewLegend3;

  @NonNull
  public final SCTextViewNoLineSpacing viewLegend4;

  /**
   * This field is protected so the subclass setter can write it; getShowBits returns it as is,
   * which is false until it is set.
   */
  @Bindable
  protected boolean mShowBits;

  /**
   * This may be null; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected AccessPointStructParameterCardViewModel mViewModel;

  /**
   * The subclass passes each view by its slot in the bindings array, and _localFieldCount sizes
   * the observable slots in the base class.
   */
  protected AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView, SCTextView textViewTitle,
      ImageView viewLegend1, SCTextViewNoLineSpacing viewLegend2, ImageView viewLegend3,
      SCTextViewNoLineSpacing viewLegend4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.viewLegend1 = viewLegend1;
    this.viewLegend2 = viewLegend2;
    this.viewLegend3 = viewLegend3;
    this.viewLegend4 = viewLegend4;
  }

  public abstract void setShowBits(boolean showBits);

  public boolean getShowBits() {
    return mShowBits;
  }

  public abstract void setViewModel(@Nullable AccessPointStructParameterCardViewModel viewModel);

  @Nullable
  public AccessPointStructParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the card layout and returns its binding; when attachToRoot is true, the view is
    // added to root.
    return (AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameter_bus2asy_and_intercoms_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the view is inflated without layout params from
    // any parent.
    return (AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameter_bus2asy_and_intercoms_card_view, null, false, component);
  }

  @NonNull
  public static AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must come from the card layout, since the
    // lookup is keyed on that resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_bus2asy_and_intercoms_card_view);
  }
}
