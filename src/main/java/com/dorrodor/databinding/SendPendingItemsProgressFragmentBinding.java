/*
 * Exposes the progress label and loader view of the pending-items send layout, with no data
 * variables, along with static factories that inflate or attach it. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which name the
 * layout resource. bind attaches to a view that was already inflated from that layout.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class SendPendingItemsProgressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing sendProgressLabel;

  @NonNull
  public final View viewLoader;

  /**
   * The views are stored in final fields once, by the subclass that found them in the inflated
   * tree.
   */
  protected SendPendingItemsProgressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing sendProgressLabel, View viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendProgressLabel = sendProgressLabel;
    this.viewLoader = viewLoader;
  }

  @NonNull
  public static SendPendingItemsProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendPendingItemsProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; when root is null, nothing is
    // attached.
    return ViewDataBinding.<SendPendingItemsProgressFragmentBinding>inflateInternal(inflater, R.layout.send_pending_items_progress_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SendPendingItemsProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendPendingItemsProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree, for callers that add it to a parent
    // themselves.
    return ViewDataBinding.<SendPendingItemsProgressFragmentBinding>inflateInternal(inflater, R.layout.send_pending_items_progress_fragment, null, false, component);
  }

  @NonNull
  public static SendPendingItemsProgressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendPendingItemsProgressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind produced this type, which holds when the view is the root of
    // this layout.
    return (SendPendingItemsProgressFragmentBinding)bind(component, view, R.layout.send_pending_items_progress_fragment);
  }
}
