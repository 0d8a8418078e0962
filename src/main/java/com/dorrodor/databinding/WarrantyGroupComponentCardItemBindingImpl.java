/*
 * Binds one AccessPointComponent to a card row: three text views show its serial number, a product
 * code and a localized model name, while the remove button, type label and warranty view are only
 * located and passed to the base class. setItem stores the item, raises bit 0x1 in mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings later snapshots and clears
 * those bits under the object lock, then writes the texts when either bit is set. The product code
 * shown falls back to the item's recognized component type when the item has no code of its own.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;

public class WarrantyGroupComponentCardItemBindingImpl extends WarrantyGroupComponentCardItemBinding  {

    /**
     * No included layouts are used. sViewsWithIds maps the views that carry no binding expression
     * to slots 4 to 6 of the bindings array. Slots 0 to 3 hold the root and the three text views
     * that executeBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_button, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.faac_warranty_view, 6);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    private final com.dorrodor.common.view.components.SCTextView mboundView3;

    public WarrantyGroupComponentCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6: the root, three expression-bound text views and the
        // three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WarrantyGroupComponentCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked. The id-only views
        // reach the base class in this order: warranty view (slot 6), remove button (slot 4), type
        // label (slot 5).
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, then forces the first bind. This runs after the
        // field initializer, so the all-ones starting value of mDirtyFlags is replaced by 0x2
        // before any bind takes place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x2 alone is enough to refresh every text
                // view, because each check in executeBindings tests the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 454, the same id setItem passes to notifyPropertyChanged, is accepted. Any other
        // id returns false and changes nothing, and a value of another type throws
        // ClassCastException at the cast.
        if (454 == variableId) {
            setItem((com.dorrodor.business.model.accesspoint.AccessPointComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.dorrodor.business.model.accesspoint.AccessPointComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. It is ORed in so that a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to and the method
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A setItem that runs after this point
            // sets its bit again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dorrodor.business.model.accesspoint.AccessPointComponent Item = mItem;
        // item.productCode
        java.lang.String ItemProductCode = null;
        // item.serialNumber
        java.lang.String ItemSerialNumber = null;
        // item.productCode != null
        boolean itemProductCodeNotNull = false;
        // item.recognizedType
        com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO ItemRecognizedType = null;
        // item.model
        java.lang.String ItemModel = null;
        // item.recognizedType.recognizedComponentType
        com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO.Info ItemRecognizedTypeRecognizedComponentType = null;
        // item.recognizedType.recognizedComponentType.productCode
        java.lang.String ItemRecognizedTypeRecognizedComponentTypeProductCode = null;
        // localized model
        java.lang.String localizedModel = null;

        // True when bit 0x1 (new item) or bit 0x2 (full refresh) is set. With a null item every
        // read value stays null and itemProductCodeNotNull ends up false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.productCode
                    ItemProductCode = Item.getProductCode();
                    // read item.serialNumber
                    ItemSerialNumber = Item.getSerialNumber();
                    // read item.model
                    ItemModel = Item.getModel();
                }

                // read item.productCode != null
                itemProductCodeNotNull = (ItemProductCode) != (null);
                // read JWLocalizer.get(item.model, context)
                localizedModel = JWLocalizer.get(ItemModel, getRoot().getContext());
            // Bits 0x4 and 0x8 live only in the local dirtyFlags copy and record which branch of
            // the product code choice is needed. Bit 0x4 means the item's own code is null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemProductCodeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        String productCode = null;
        // the recognized product code is only needed when the item has none of its own
        if ((dirtyFlags & 0x4L) != 0) {

                // Each level is null-checked before the next is read. A missing item, recognized
                // type or component type leaves the fallback code null instead of throwing.
                if (Item != null) {
                    // read item.recognizedType
                    ItemRecognizedType = Item.getRecognizedType();
                }
                if (ItemRecognizedType != null) {
                    // read item.recognizedType.recognizedComponentType
                    ItemRecognizedTypeRecognizedComponentType = ItemRecognizedType.getRecognizedComponentType();
                }
                if (ItemRecognizedTypeRecognizedComponentType != null) {
                    // read item.recognizedType.recognizedComponentType.productCode
                    ItemRecognizedTypeRecognizedComponentTypeProductCode = ItemRecognizedTypeRecognizedComponentType.getProductCode();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read item.productCode != null ? item.productCode : item.recognizedType.recognizedComponentType.productCode
                productCode = itemProductCodeNotNull ? ItemProductCode : ItemRecognizedTypeRecognizedComponentTypeProductCode;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only on a pass where bit 0x1 or 0x2 was set. setText receives null
            // for any value that could not be read.
            this.mboundView1.setText(ItemSerialNumber);
            this.mboundView2.setText(productCode);
            this.mboundView3.setText(localizedModel);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
