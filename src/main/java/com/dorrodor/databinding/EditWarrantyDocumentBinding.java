/*
 * Declares the binding type for one edit_warranty_document block. It holds references to the
 * block's date, number, label and photo views, plus four bindable inputs: a label resource id, an
 * upload-label resource id, an editable switch and the FiscalDocument being shown. A parent
 * binding writes these through the abstract setters, while the getters only return the stored
 * fields. The static inflate and bind helpers all reduce to the library calls with this layout id.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class EditWarrantyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final com.dorrodor.common.view.components.HeaderAndDateTimeView documentDate;

  @NonNull
  public final com.dorrodor.common.view.components.HeaderAndEditTextView documentNumber;

  @NonNull
  public final com.dorrodor.common.view.components.SCTextView labelView;

  @NonNull
  public final android.widget.FrameLayout photoContainer;

  /**
   * Holds a string resource id, not text; the components editor passes the buy or sell document
   * label here.
   */
  @Bindable
  protected int mType;

  /**
   * Also a string resource id; the components editor passes a per-document picture label.
   */
  @Bindable
  protected int mUploadLabel;

  @Bindable
  protected boolean mEditable;

  /**
   * May be null; the components editor passes whatever its view model's getter returns, including
   * null when no view model is set.
   */
  @Bindable
  protected com.dorrodor.business.model.accesspoint.FiscalDocument mItem;

  protected EditWarrantyDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dorrodor.common.view.components.HeaderAndDateTimeView documentDate,
      com.dorrodor.common.view.components.HeaderAndEditTextView documentNumber,
      com.dorrodor.common.view.components.SCTextView labelView,
      android.widget.FrameLayout photoContainer) {
    // The views arrive already mapped by the subclass; this base only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentDate = documentDate;
    this.documentNumber = documentNumber;
    this.labelView = labelView;
    this.photoContainer = photoContainer;
  }

  /**
   * The getter returns the last stored value; what storing it causes depends on the subclass's
   * implementation.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setUploadLabel(int uploadLabel);

  public int getUploadLabel() {
    return mUploadLabel;
  }

  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return mEditable;
  }

  public abstract void setItem(@Nullable com.dorrodor.business.model.accesspoint.FiscalDocument item);

  @Nullable
  public com.dorrodor.business.model.accesspoint.FiscalDocument getItem() {
    return mItem;
  }

  @NonNull
  public static EditWarrantyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditWarrantyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters.
    return ViewDataBinding.<EditWarrantyDocumentBinding>inflateInternal(inflater, R.layout.edit_warranty_document, root, attachToRoot, component);
  }

  @NonNull
  public static EditWarrantyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditWarrantyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<EditWarrantyDocumentBinding>inflateInternal(inflater, R.layout.edit_warranty_document, null, false, component);
  }

  public static EditWarrantyDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditWarrantyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from edit_warranty_document.
    return (EditWarrantyDocumentBinding)bind(component, view, R.layout.edit_warranty_document);
  }
}
