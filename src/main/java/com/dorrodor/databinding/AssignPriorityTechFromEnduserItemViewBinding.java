/*
 * Abstract binding for the assign_priority_tech_from_enduser_item_view layout. It holds eleven
 * view references and a bindable AssignAccessRightItemViewModel, and leaves setViewModel to a
 * subclass. The static inflate and bind methods build instances through ViewDataBinding with that
 * layout id, and the short overloads supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel;

public abstract class AssignPriorityTechFromEnduserItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout assignContainer;

  @NonNull
  public final RaisedButton buttonAssignToInstaller;

  @NonNull
  public final LinearLayoutCompat containerMessages;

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
   * A subclass assigns this in its setViewModel; getViewModel returns it, which is null until it
   * is set.
   */
  @Bindable
  protected AssignAccessRightItemViewModel mViewModel;

  /**
   * The caller passes in the view instances it located; each is assigned once to a final field, so
   * none can be swapped afterwards.
   */
  protected AssignPriorityTechFromEnduserItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout assignContainer, RaisedButton buttonAssignToInstaller,
      LinearLayoutCompat containerMessages, AppCompatImageView imageView,
      AppCompatImageView imageViewBackground, RelativeLayout imageViewContainer,
      LinearLayoutCompat linearLayout, SCTextView textViewBadge,
      SCTextViewNoLineSpacing textViewMessage, SCTextView textViewSubstatus, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignContainer = assignContainer;
    this.buttonAssignToInstaller = buttonAssignToInstaller;
    this.containerMessages = containerMessages;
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
   * Declared abstract; the implementing subclass decides how the model is observed and applied to
   * the views.
   */
  public abstract void setViewModel(@Nullable AssignAccessRightItemViewModel viewModel);

  @Nullable
  public AssignAccessRightItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssignPriorityTechFromEnduserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignPriorityTechFromEnduserItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the three-argument inflate delegates
    // here with the default component.
    return ViewDataBinding.<AssignPriorityTechFromEnduserItemViewBinding>inflateInternal(inflater, R.layout.assign_priority_tech_from_enduser_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssignPriorityTechFromEnduserItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignPriorityTechFromEnduserItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AssignPriorityTechFromEnduserItemViewBinding>inflateInternal(inflater, R.layout.assign_priority_tech_from_enduser_item_view, null, false, component);
  }

  public static AssignPriorityTechFromEnduserItemViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the short form uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignPriorityTechFromEnduserItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (AssignPriorityTechFromEnduserItemViewBinding)bind(component, view, R.layout.assign_priority_tech_from_enduser_item_view);
  }
}
