/*
 * Declares the typed binding for the support chat screen: the message list, the send row with its
 * text field and send button, and the chat view model. All of its inflate and bind factories end
 * in the library's inflateInternal or bind for R.layout.support_chat_fragment. Subclasses receive
 * the four views already cast from the mapped layout and must implement setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.support.chat.SupportChatViewModel;

public abstract class SupportChatFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton sendMessageButton;

  @NonNull
  public final LinearLayout sendView;

  @NonNull
  public final EditText textMessageToSend;

  /**
   * Protected so the implementing class can assign it; getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected SupportChatViewModel mViewModel;

  protected SupportChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatImageButton sendMessageButton,
      LinearLayout sendView,
      EditText textMessageToSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sendMessageButton = sendMessageButton;
    this.sendView = sendView;
    this.textMessageToSend = textMessageToSend;
  }

  public abstract void setViewModel(@Nullable SupportChatViewModel viewModel);

  @Nullable
  public SupportChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<SupportChatFragmentBinding>inflateInternal(inflater, R.layout.support_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root neither takes layout parameters from one nor is attached.
    return ViewDataBinding.<SupportChatFragmentBinding>inflateInternal(inflater, R.layout.support_chat_fragment, null, false, component);
  }

  public static SupportChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (SupportChatFragmentBinding)bind(component, view, R.layout.support_chat_fragment);
  }
}
