/*
 * Declares the typed binding for the assign_priority_tech_from_installer_item_view layout. Its
 * public final fields expose eleven views set once by the constructor, and mViewModel holds the
 * bound AssignPriorityTechItemViewModel. A subclass such as
 * AssignPriorityTechFromInstallerItemViewBindingImpl passes the views in and implements
 * setViewModel. The static inflate and bind factories create or attach a binding through
 * ViewDataBinding for this layout.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechItemViewModel;

public abstract class AssignPriorityTechFromInstallerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonAssignToInstaller;

  @NonNull
  public final LinearLayoutCompat containerMessages;

  /**
   * Row whose visibility the implementation ties to the model's isTitleVisible.
   */
  @NonNull
  public final LinearLayout containerSwitch;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final RelativeLayout imageViewContainer;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final SCTextView textViewBadge;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @NonNull
  public final SCTextView textViewSubstatus;

  @NonNull
  public final View viewSeparator;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected AssignPriorityTechItemViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the view
   * arguments must arrive in this order for each field to get the right view.
   */
  protected AssignPriorityTechFromInstallerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton buttonAssignToInstaller,
      LinearLayoutCompat containerMessages, LinearLayout containerSwitch, AppCompatImageView imageView,
      AppCompatImageView imageViewBackground, RelativeLayout imageViewContainer,
      LinearLayoutCompat linearLayout, SCTextView textViewBadge, SCTextViewNoLineSpacing textViewMessage,
      SCTextView textViewSubstatus, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAssignToInstaller = buttonAssignToInstaller;
    this.containerMessages = containerMessages;
    this.containerSwitch = containerSwitch;
    this.imageView = imageView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewContainer = imageViewContainer;
    this.linearLayout = linearLayout;
    this.textViewBadge = textViewBadge;
    this.textViewMessage = textViewMessage;
    this.textViewSubstatus = textViewSubstatus;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implementations store the model, register it for change callbacks and request a rebind.
   */
  public abstract void setViewModel(@Nullable AssignPriorityTechItemViewModel viewModel);

  @Nullable
  public AssignPriorityTechItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssignPriorityTechFromInstallerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignPriorityTechFromInstallerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this type.
    return (AssignPriorityTechFromInstallerItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assign_priority_tech_from_installer_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AssignPriorityTechFromInstallerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignPriorityTechFromInstallerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null as parent with attachToRoot false leaves the caller to add the returned root to
    // a container.
    return (AssignPriorityTechFromInstallerItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assign_priority_tech_from_installer_item_view, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AssignPriorityTechFromInstallerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignPriorityTechFromInstallerItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for the given view.
    return (AssignPriorityTechFromInstallerItemViewBinding)bind(bindingComponent, view, R.layout.assign_priority_tech_from_installer_item_view);
  }
}
