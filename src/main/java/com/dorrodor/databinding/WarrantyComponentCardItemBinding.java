/*
 * Declares the binding for one selectable card in a list of access-point components: public fields
 * for a checkbox and two text views, plus a bindable item property. setItem is abstract, and the
 * generated subclass fills the views from the item. The static inflate and bind helpers all lead
 * to the library's inflateInternal or bind for layout warranty_component_card_item, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPointComponent;
import com.dorrodor.common.view.components.SCTextView;

public abstract class WarrantyComponentCardItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView faacWarrantyView;

  @NonNull
  public final AppCompatCheckBox selectButton;

  @NonNull
  public final SCTextView type;

  /**
   * Holds the last item given to setItem and may be null; getItem returns it unchanged.
   */
  @Bindable
  protected AccessPointComponent mItem;

  /**
   * Subclasses pass the views they found in the layout; this constructor only stores them after
   * the library base is set up.
   */
  protected WarrantyComponentCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextView faacWarrantyView, AppCompatCheckBox selectButton,
      SCTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faacWarrantyView = faacWarrantyView;
    this.selectButton = selectButton;
    this.type = type;
  }

  public AccessPointComponent getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable AccessPointComponent item);

  @NonNull
  public static WarrantyComponentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyComponentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<WarrantyComponentCardItemBinding>inflateInternal(inflater, R.layout.warranty_component_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyComponentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyComponentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<WarrantyComponentCardItemBinding>inflateInternal(inflater, R.layout.warranty_component_card_item, null, false, component);
  }

  public static WarrantyComponentCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyComponentCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view when there is one. Otherwise it creates one
    // for this layout, and the cast holds because the layout id is fixed.
    return (WarrantyComponentCardItemBinding)bind(component, view, R.layout.warranty_component_card_item);
  }
}
