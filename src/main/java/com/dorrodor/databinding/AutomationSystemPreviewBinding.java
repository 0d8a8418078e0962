/*
 * Declares the typed binding for the automation_system_preview layout: an access point status
 * view, an image frame, an error icon and three text views, plus two bindable variables, a
 * MapPreviewListener and a MapPreviewViewModel. Subclasses implement the abstract setters, and the
 * getters return the stored fields. The static inflate and bind methods create the concrete
 * binding for that one layout, using the default component when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel;
import com.dorrodor.installer.automationsystems.mapview.listeners.MapPreviewListener;

public abstract class AutomationSystemPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ImageView imageViewIconError;

  @NonNull
  public final SCTextView textViewEmail;

  @NonNull
  public final SCTextView textViewOnlineMessage;

  @NonNull
  public final SCTextView textViewRefernt;

  /**
   * Read by getListener; written by the subclass setter.
   */
  @Bindable
  protected MapPreviewListener mListener;

  /**
   * Read by getViewModel; written by the subclass setter.
   */
  @Bindable
  protected MapPreviewViewModel mViewModel;

  /**
   * Receives the views the subclass mapped from the layout; _localFieldCount is how many
   * observables it watches.
   */
  protected AutomationSystemPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView, FrameLayout imageView,
      ImageView imageViewIconError, SCTextView textViewEmail, SCTextView textViewOnlineMessage,
      SCTextView textViewRefernt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.imageView = imageView;
    this.imageViewIconError = imageViewIconError;
    this.textViewEmail = textViewEmail;
    this.textViewOnlineMessage = textViewOnlineMessage;
    this.textViewRefernt = textViewRefernt;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the listener triggers a rebind.
   */
  public abstract void setListener(@Nullable MapPreviewListener listener);

  @Nullable
  public MapPreviewListener getListener() {
    return mListener;
  }

  /**
   * Abstract, so the concrete binding decides whether it observes the model and rebinds on change.
   */
  public abstract void setViewModel(@Nullable MapPreviewViewModel viewModel);

  @Nullable
  public MapPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutomationSystemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AutomationSystemPreviewBinding>inflateInternal(inflater, R.layout.automation_system_preview, parent, attachToParent, component);
  }

  @NonNull
  public static AutomationSystemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the root view standalone.
    return ViewDataBinding.<AutomationSystemPreviewBinding>inflateInternal(inflater, R.layout.automation_system_preview, null, false, component);
  }

  public static AutomationSystemPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationSystemPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the layout id fixes the binding
    // class.
    return (AutomationSystemPreviewBinding)bind(component, view, R.layout.automation_system_preview);
  }
}
