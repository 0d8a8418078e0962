/*
 * Declares typed handles to the views of an expandable accordion row: a header button, an icon, an
 * arrow, a label, and a content area that holds a RecyclerView. It also holds three bindable
 * values: a selected state, a label and an icon. The setters are abstract so the concrete binding
 * can record which value changed and schedule a rebind, while the getters read the protected
 * fields directly. Static inflate and bind factories create or wrap the fixed layout and cast the
 * result to this type, using the default binding component when none is given.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AccessPointSetupParametersForEnduserViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonAccordion;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutContent;

  @NonNull
  public final RecyclerView recyclerViewParameters;

  @NonNull
  public final SCTextView textViewLabel;

  @NonNull
  public final ExpandableLayout viewAccordion;

  /**
   * Marked bindable so property-change listeners can observe it; this class only reads it, and the
   * subclass setter writes it.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * May be null; getLabel returns whatever the last setLabel stored, including null.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIcon;

  protected AccessPointSetupParametersForEnduserViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat buttonAccordion, ImageView imageViewArrow,
      ImageView imageViewIcon, LinearLayoutCompat linearLayoutContent,
      RecyclerView recyclerViewParameters, SCTextView textViewLabel,
      ExpandableLayout viewAccordion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccordion = buttonAccordion;
    this.imageViewArrow = imageViewArrow;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutContent = linearLayoutContent;
    this.recyclerViewParameters = recyclerViewParameters;
    this.textViewLabel = textViewLabel;
    this.viewAccordion = viewAccordion;
  }

  /**
   * The concrete binding stores the value, flags it as changed and requests a rebind, so the views
   * update later rather than inside this call.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return this.mIsSelected;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return this.mLabel;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return this.mIcon;
  }

  @NonNull
  public static AccessPointSetupParametersForEnduserViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParametersForEnduserViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot controls whether root becomes the parent of the inflated view; root may be
    // null.
    return (AccessPointSetupParametersForEnduserViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameters_for_enduser_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccessPointSetupParametersForEnduserViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParametersForEnduserViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return (AccessPointSetupParametersForEnduserViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameters_for_enduser_view, null, false, bindingComponent);
  }

  public static AccessPointSetupParametersForEnduserViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParametersForEnduserViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view from this layout with the given component instead of inflating a new
    // one.
    return (AccessPointSetupParametersForEnduserViewBinding)bind(bindingComponent, view, R.layout.access_point_setup_parameters_for_enduser_view);
  }
}
