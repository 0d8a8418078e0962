/*
 * Declares the typed handle for the document_card layout: four views reachable by field (the card,
 * the delete and download buttons, and a container) plus a bindable DocumentItemViewModel.
 * Subclasses supply setViewModel, which must store into mViewModel for getViewModel to return it.
 * The static factories that take no component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the inflating or binding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.document.view.item.DocumentItemViewModel;

public abstract class DocumentCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAccessPoint;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView downloadButton;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @Bindable
  protected DocumentItemViewModel mViewModel;

  /**
   * The subclass passes the views already taken from its binding array. _localFieldCount is the
   * number of observable slots that the subclass uses.
   */
  protected DocumentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAccessPoint, AppCompatImageView deleteButton,
      AppCompatImageView downloadButton, LinearLayoutCompat layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.deleteButton = deleteButton;
    this.downloadButton = downloadButton;
    this.layoutContainer = layoutContainer;
  }

  public abstract void setViewModel(@Nullable DocumentItemViewModel viewModel);

  @Nullable
  public DocumentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates document_card, adding it to root when attachToRoot is true, and returns the binding
    // for the new view. The generic cast relies on that layout being mapped to this class.
    return ViewDataBinding.<DocumentCardBinding>inflateInternal(inflater, R.layout.document_card, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is detached and gets no layout params from a parent.
    return ViewDataBinding.<DocumentCardBinding>inflateInternal(inflater, R.layout.document_card, null, false, component);
  }

  @NonNull
  public static DocumentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static DocumentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from document_card, and returns the binding held for it or
    // creates one.
    return (DocumentCardBinding)bind(component, view, R.layout.document_card);
  }
}
