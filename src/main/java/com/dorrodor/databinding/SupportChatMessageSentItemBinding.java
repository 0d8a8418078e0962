/*
 * Declares the typed binding for a sent chat message row, exposing an error badge and two text
 * views for the message and its details. With no bindable variable, callers fill these views
 * through the public fields. Every inflate and bind overload resolves to
 * R.layout.support_chat_message_sent_item, and those without a component argument use
 * DataBindingUtil's default.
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

public abstract class SupportChatMessageSentItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the mapped layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeError;

  @NonNull
  public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textDetailsSent;

  @NonNull
  public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textMessageSent;

  /**
   * The implementation passes 0 for _localFieldCount because it observes nothing.
   */
  protected SupportChatMessageSentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView badgeError,
      com.dorrodor.common.view.components.SCTextViewNoLineSpacing textDetailsSent,
      com.dorrodor.common.view.components.SCTextViewNoLineSpacing textMessageSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeError = badgeError;
    this.textDetailsSent = textDetailsSent;
    this.textMessageSent = textMessageSent;
  }

  @NonNull
  public static SupportChatMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point for callers that have a parent container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportChatMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a list can attach the row itself while root still supplies layout
    // parameters.
    return ViewDataBinding.<SupportChatMessageSentItemBinding>inflateInternal(inflater, R.layout.support_chat_message_sent_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportChatMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportChatMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's own layout parameters have no container to resolve against.
    return ViewDataBinding.<SupportChatMessageSentItemBinding>inflateInternal(inflater, R.layout.support_chat_message_sent_item, null, false, component);
  }

  public static SupportChatMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportChatMessageSentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere from this layout.
    return (SupportChatMessageSentItemBinding)bind(component, view, R.layout.support_chat_message_sent_item);
  }
}
