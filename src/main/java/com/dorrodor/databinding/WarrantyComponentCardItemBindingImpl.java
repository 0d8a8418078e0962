/*
 * Fills an access-point component card from its item: the serial number, a subtitle code and a
 * localized model text. The subtitle uses the item's own product code when it is non-null and
 * otherwise falls back through recognizedType to the recognized component type's product code. The
 * item is not observed, so setItem and invalidateAll are the only things that mark the card dirty,
 * and executeBindings reads every value once per pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public class WarrantyComponentCardItemBindingImpl extends WarrantyComponentCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These three views are found by view id at slots 4 to 6, while slots 0 to 3 come from binding
    // tags.
    sViewsWithIds =new SparseIntArray();
    sViewsWithIds.put(R.id.select_button, 4);
    sViewsWithIds.put(R.id.type, 5);
    sViewsWithIds.put(R.id.faac_warranty_view, 6);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final SCTextView mboundView1;

  @NonNull
  private final SCTextView mboundView2;

  @NonNull
  private final SCTextView mboundView3;

  private long mDirtyFlags=-1L;

  public WarrantyComponentCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover the four tagged views plus the three id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WarrantyComponentCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered. A change made inside the same
    // item object reaches the views only through a new setItem or invalidateAll.
    super(bindingComponent, root, 0  , (com.dorrodor.common.view.components.SCTextView) bindings[6] , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4] , (com.dorrodor.common.view.components.SCTextView) bindings[5] 
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 passes every 0x3 test below, so a full pass redraws all three texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 454 is routed to setItem, and any other id returns false.
    if (454 == variableId) {
      setItem((com.dorrodor.business.model.accesspoint.AccessPointComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dorrodor.business.model.accesspoint.AccessPointComponent Item) {
    // No updateRegistration is made here, unlike a view model slot, so the item's own
    // notifications are never heard and onFieldChange always reports no change.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(454);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
     final com.dorrodor.business.model.accesspoint.AccessPointComponent item = mItem;
    com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO.Info itemRecognizedTypeRecognizedComponentType =null;
    com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO itemRecognizedType =null;
    String subtitle1PxTextTextViewAndroidStringPlaceholder =null;
    String itemRecognizedTypeRecognizedComponentTypeProductCode =null;
    boolean itemProductCodeJavaLangObjectNull =false;
    String item1PxTextTextViewAndroidStringPlaceholderAndroidStringPlaceholder =null;
    String itemProductCode =null;
    String itemModel =null;
    String itemSerialNumber =null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves serial, model and product code null, which sends the subtitle down
        // the fallback path, where the null item yields null as well.
        if(item != null) {
          // read item.productCode
          itemProductCode = item.getProductCode();
          // read item.serialNumber
          itemSerialNumber = item.getSerialNumber();
          // read item.model
          itemModel = item.getModel();
        }
         // This decides the subtitle source. 0x8 is set on the local bits when the item has its
         // own code, and 0x4 when it does not, and the 0x4 bit alone gates the recognized-type
         // reads below.
         itemProductCodeJavaLangObjectNull = itemProductCode != null;
        if ((dirtyFlags & 0x3L) != 0) {
          if(itemProductCodeJavaLangObjectNull) {
            dirtyFlags = dirtyFlags | 8L;
          }
          else {
             dirtyFlags = dirtyFlags | 4L;
          }
        }
        // read com.brivemex.common.utils.JWLocalizer.get(itemModel, getRoot().getContext())
        item1PxTextTextViewAndroidStringPlaceholderAndroidStringPlaceholder = com.brivemex.common.utils.JWLocalizer.get(itemModel, getRoot().getContext());
    }
    // the recognized type is only read when the item has no product code of its own
    if ((dirtyFlags & 0x4L) != 0) {
        if(item != null) {
          // read item.recognizedType
          itemRecognizedType = item.getRecognizedType();
        }
        // Each step checks the previous link for null, so a missing recognizedType or component
        // type leaves the fallback code null instead of throwing.
        if(itemRecognizedType != null) {
          // read item.recognizedType.recognizedComponentType
          itemRecognizedTypeRecognizedComponentType = itemRecognizedType.getRecognizedComponentType();
        }
        if(itemRecognizedTypeRecognizedComponentType != null) {
          // read item.recognizedType.recognizedComponentType.productCode
          itemRecognizedTypeRecognizedComponentTypeProductCode = itemRecognizedTypeRecognizedComponentType.getProductCode();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Example: productCode "A" shows "A" without reading recognizedType. A null productCode
        // with a recognized component type code "B" shows "B". If any link is missing, the
        // subtitle is cleared to null.
        subtitle1PxTextTextViewAndroidStringPlaceholder = 
        itemProductCodeJavaLangObjectNull? itemProductCode : itemRecognizedTypeRecognizedComponentTypeProductCode;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setText(itemSerialNumber);
      this.mboundView2.setText(subtitle1PxTextTextViewAndroidStringPlaceholder);
      this.mboundView3.setText(item1PxTextTextViewAndroidStringPlaceholderAndroidStringPlaceholder);
    }
  }
}
