/*
 * Declares the views and the view-model field for the edit-warranty layout binding, plus static
 * factories that inflate R.layout.edit_item_warranty_fragment or bind an existing view of it. The
 * constructor only stores four view references handed over by a subclass. setViewModel is
 * abstract, so the subclass decides how a new view model is observed and rebound. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * overload, which casts the library's result to this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorrodor.R;

public abstract class EditItemWarrantyFragmentBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout childContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editWarrantyDate;

  @NonNull
  public final com.dorrodor.common.view.components.RaisedButton flatButton;

  @NonNull
  public final com.dorrodor.common.view.components.SCTextView siteEmail;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel mViewModel;

  protected EditItemWarrantyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout childContainer,
      androidx.appcompat.widget.AppCompatImageView editWarrantyDate,
      com.dorrodor.common.view.components.RaisedButton flatButton,
      com.dorrodor.common.view.components.SCTextView siteEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.editWarrantyDate = editWarrantyDate;
    this.flatButton = flatButton;
    this.siteEmail = siteEmail;
  }

  public abstract void setViewModel(
      @Nullable com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel viewModel);

  /**
   * Returns null until a non-null view model has been set.
   */
  @Nullable
  public com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root, and root only supplies
   * layout parameters.
   */
  @NonNull
  public static EditItemWarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditItemWarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (EditItemWarrantyFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_item_warranty_fragment, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so no container's layout parameters are applied.
   */
  @NonNull
  public static EditItemWarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditItemWarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (EditItemWarrantyFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_item_warranty_fragment, null, false, bindingComponent);
  }
  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static EditItemWarrantyFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditItemWarrantyFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (EditItemWarrantyFragmentBinding)bind(bindingComponent, view, R.layout.edit_item_warranty_fragment);
  }
}
