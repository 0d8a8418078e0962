/*
 * Declares the binding for a component card inside a warranty group, with a remove button in place
 * of a checkbox, two public text views and a bindable AccessPointComponent item. setItem is
 * abstract and implemented by the generated subclass for the layout. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind for layout
 * warranty_group_component_card_item, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPointComponent;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Callers use this abstract type, and the library supplies the concrete subclass when the layout
 * is inflated or bound.
 */
public abstract class WarrantyGroupComponentCardItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView faacWarrantyView;

  @NonNull
  public final AppCompatImageButton removeButton;

  @NonNull
  public final SCTextView type;

  /**
   * Holds the last item given to setItem and may be null; getItem returns it as stored.
   */
  @Bindable
  protected AccessPointComponent mItem;

  /**
   * Only stores the views found by the subclass, after the library base has been set up with the
   * root and field count.
   */
  protected WarrantyGroupComponentCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextView faacWarrantyView, AppCompatImageButton removeButton,
      SCTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faacWarrantyView = faacWarrantyView;
    this.removeButton = removeButton;
    this.type = type;
  }

  public AccessPointComponent getItem() {
    return mItem;
  }

  /**
   * The subclass decides how the item reaches the views and whether a rebind is scheduled.
   */
  public abstract void setItem(@Nullable AccessPointComponent item);

  @NonNull
  public static WarrantyGroupComponentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyGroupComponentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the card is not added to root, which only provides layout
    // parameters.
    return ViewDataBinding.<WarrantyGroupComponentCardItemBinding>inflateInternal(inflater, R.layout.warranty_group_component_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyGroupComponentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyGroupComponentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card comes back detached.
    return ViewDataBinding.<WarrantyGroupComponentCardItemBinding>inflateInternal(inflater, R.layout.warranty_group_component_card_item, null, false, component);
  }

  public static WarrantyGroupComponentCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyGroupComponentCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tagged on the view if there is one, or else creates a new one
    // for this layout.
    return (WarrantyGroupComponentCardItemBinding)bind(component, view, R.layout.warranty_group_component_card_item);
  }
}
